/*
 * Shows the update dialog as a fixed-width, height-capped card centred over the whole screen, and
 * passes every input and state holder unchanged to UpdateDialogContent. The caller owns the
 * mutable states for progress, status, error and step, so values the content writes into them also
 * reach the caller.
 */
package com.quanonor.tvapp.ui.components

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import com.quanonor.tvapp.data.models.UpdateInfo
import update.UpdateAction

/**
 * updateAction is passed on as onUpdate, and the five mutable state holders are passed under names
 * ending in State; every other parameter keeps its name.
 */
@Composable
fun UpdateDialogSurface(
    modifier: Modifier,
    forceUpdate: Boolean,
    updateInfo: UpdateInfo,
    isDownloading: Boolean,
    showReleaseNotes: Boolean,
    scrollState: ScrollState,
    onDismiss: () -> Unit,
    focusRequester: FocusRequester,
    updateAction: UpdateAction,
    updateUrl: String,
    context: Context,
    buttonFocusRequester: FocusRequester,
    tag: String,
    showProgress: MutableState<Boolean>,
    downloadProgress: MutableLongState,
    statusText: MutableState<String>,
    errorText: MutableState<String>,
    stepIndex: MutableIntState,
    updateButtonText: String
) {
    // The outer Box always fills the screen and does not use the modifier parameter, so the dialog
    // stays centred whatever modifier the caller passes.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Full-size layer drawn behind the dialog surface.
        Box(Modifier.fillMaxSize())
        // The caller's modifier comes first in the chain, before the 520dp width and the 460dp
        // height cap. The clickable Surface has an empty onClick and a transparent container, and
        // focusGroup groups the focusable nodes inside it for directional navigation.
        Surface(
            onClick = {},
            modifier = modifier
                .width(520.dp)
                .heightIn(max = 460.dp)
                .focusGroup(),
            shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(16.dp)),
            colors = ClickableSurfaceDefaults.colors(containerColor = Color.Transparent)
        ) {
            // Receives the caller's own focusRequester and buttonFocusRequester instances, so the
            // caller can request focus on whichever nodes this content attaches them to.
            UpdateDialogContent(
                isDownloading = isDownloading,
                updateInfo = updateInfo,
                forceUpdate = forceUpdate,
                showReleaseNotes = showReleaseNotes,
                scrollState = scrollState,
                onDismiss = onDismiss,
                focusRequester = focusRequester,
                onUpdate = updateAction,
                updateUrl = updateUrl,
                context = context,
                buttonFocusRequester = buttonFocusRequester,
                tag = tag,
                showProgressState = showProgress,
                downloadProgressState = downloadProgress,
                statusTextState = statusText,
                errorTextState = errorText,
                stepIndexState = stepIndex,
                updateButtonText = updateButtonText
            )
        }
    }
}
