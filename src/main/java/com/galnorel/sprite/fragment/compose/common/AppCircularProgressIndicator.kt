/*
 * Wraps Material 3's CircularProgressIndicator with its colour fixed to
 * R.color.toolbarGradientStart; callers control only size and placement through modifier.
 */
package com.galnorel.sprite.fragment.compose.common

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.galnorel.sprite.R

/** The app's spinner, in the toolbar colour. */
@Composable
fun AppCircularProgressIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier, color = colorResource(R.color.toolbarGradientStart))
}
