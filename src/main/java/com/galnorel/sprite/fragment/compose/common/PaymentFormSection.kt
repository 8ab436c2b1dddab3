/*
 * Wraps caller-supplied composables in a white, rounded card laid out as a left-aligned column
 * whose children are spaced 16dp apart. The modifier chain sets the look, and the order of its
 * calls matters.
 */
package com.galnorel.sprite.fragment.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.galnorel.sprite.R

@Composable
fun PaymentFormSection(
    content: @Composable ColumnScope.() -> Unit,
) {
    // The first padding sits outside the clip and background, so it acts as a margin around the
    // card. The last padding comes after the background, so it insets the content within the white
    // area.
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.app_border_size))
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.orderItemDetailCornerRadius)))
            .background(colorResource(R.color.white))
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The content runs in ColumnScope, so each child it emits gets the column's 16dp spacing.
        content()
    }
}
