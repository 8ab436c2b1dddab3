/*
 * Wraps Material 3 Scaffold with a TopAppBar in the app's colours: title from a string resource, a
 * back arrow calling onBackClick, and white title and icon on R.color.toolbarGradientStart.
 */
package com.galnorel.sprite.fragment.compose.common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galnorel.sprite.R

/**
 * A screen under the app's toolbar: the title and a back button that calls onBackClick. content
 * gets the padding that keeps it below the toolbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolbarScaffold(
    @StringRes title: Int,
    onBackClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The content slot is passed on unchanged, so a screen that ignores the PaddingValues draws
    // under the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(title)) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        // The back icon's description comes from a string resource, so screen
                        // readers announce the back action.
                        Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = stringResource(R.string.toolbar_back))
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(R.color.toolbarGradientStart),
                    titleContentColor = colorResource(R.color.white),
                    navigationIconContentColor = colorResource(R.color.white),
                ),
            )
        },
        content = content,
    )
}
