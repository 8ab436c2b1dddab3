/*
 * Compose building blocks for a payment form: a labelled single-line text input, a labelled
 * tap-to-choose field and a gradient submit button with a loading state. Both labelled fields use
 * the same private label, border stroke and corner radius, and drop to half opacity when disabled.
 * The text field tracks its own focus through a remembered interaction source, so callers only
 * hoist the text value. The selection field only reports taps through onClick, and the submit
 * button ignores taps while loading and shows a spinner on top.
 */
package com.galnorel.sprite.fragment.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galnorel.sprite.R

@Composable
fun PaymentFormTextField(label: String, value: String, placeholder: String, onValueChange: (String) -> Unit, enabled: Boolean = true, keyboardOptions: KeyboardOptions = KeyboardOptions.Default, keyboardActions: KeyboardActions = KeyboardActions.Default) {
    // Remembered so the same source survives recomposition; passing it to BasicTextField lets
    // isFocused follow the field's focus and switch the border colour.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
        PaymentFormLabel(label)
        // The text is hoisted, so the field shows only what the caller passes back through value.
        // Because alpha comes before border in the modifier chain, the border is dimmed along with
        // the text when disabled.
        BasicTextField(value = value, onValueChange = onValueChange, modifier = Modifier
            .fillMaxWidth()
            .semantics { contentDescription = label }
            .alpha(if (enabled) 1f else 0.5f)
            .border(dimensionResource(R.dimen.newEditTextBgStroke), colorResource(if (isFocused) R.color.toolbarGradientStart else R.color.editTextBoarderNormalColor), RoundedCornerShape(dimensionResource(R.dimen.newEditTextBgRadius)))
            .padding(8.dp), enabled = enabled, textStyle = TextStyle(color = colorResource(R.color.editTextColor), fontSize = 16.sp, textAlign = TextAlign.Center), keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = true, interactionSource = interactionSource, cursorBrush = SolidColor(colorResource(R.color.toolbarGradientStart)), decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.Center) {
                // The placeholder shows only while value is empty and shares the centred Box with
                // the inner field, so the cursor appears over the hint.
                if (value.isEmpty()) {
                    Text(placeholder, color = colorResource(R.color.editTextHintColor), fontSize = 16.sp, textAlign = TextAlign.Center)
                }
                innerTextField()
            }
        })
    }
}

@Composable
fun PaymentFormSelectionField(title: String, value: String, enabled: Boolean, onClick: () -> Unit) {
    // One shape serves both clip and border so the outline and the clipped area match.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.newEditTextBgRadius))
    Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
        PaymentFormLabel(title)
        // Clip comes before clickable so the press ripple stays inside the rounded corners; with
        // enabled false, taps are ignored while the alpha shows the dimmed state.
        Row(modifier = Modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.5f)
            .clip(shape)
            .border(dimensionResource(R.dimen.newEditTextBgStroke), colorResource(R.color.editTextBoarderNormalColor), shape)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .semantics { contentDescription = title }
            .defaultMinSize(minHeight = 40.dp)
            .padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text all the width the icon leaves, so a long value cannot push
            // the arrow out of the row.
            Text(value, modifier = Modifier.weight(1f), color = colorResource(R.color.editTextColor), fontSize = 16.sp, textAlign = TextAlign.Center)
            // The arrow has no description because the row's semantics already carry the title.
            Icon(painterResource(R.drawable.ic_arrow_drop_down_black_24dp), contentDescription = null)
        }
    }
}

@Composable
private fun PaymentFormLabel(title: String) {
    // The label colour is a fixed literal rather than a colour resource.
    Text(title, color = Color(0xFFD54949), fontSize = 16.sp, fontWeight = FontWeight.Bold)
}

@Composable
fun PaymentFormSubmitButton(title: String, loading: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(dimensionResource(R.dimen.submitButtonRadius))
    // The outer Box sizes to the button and centres the spinner over it.
    Box(contentAlignment = Alignment.Center) {
        Box(modifier = Modifier
            .defaultMinSize(minWidth = 120.dp, minHeight = 36.dp)
            .clip(shape)
            .background(Brush.horizontalGradient(listOf(colorResource(R.color.submitButtonStart), colorResource(R.color.submitButtonEnd))))
            .clickable(enabled = !loading, role = Role.Button, onClick = onClick)
            .padding(horizontal = dimensionResource(R.dimen.app_border_size), vertical = 8.dp), contentAlignment = Alignment.Center) {
            // Hidden rather than removed so the button keeps its size while loading
            Text(title, modifier = Modifier.alpha(if (loading) 0f else 1f), color = colorResource(R.color.white), fontSize = 15.sp)
        }
        // At 30dp the spinner fits within the button's 36dp minimum height, and the title is
        // already transparent beneath it.
        if (loading) AppCircularProgressIndicator(Modifier.size(30.dp))
    }
}
