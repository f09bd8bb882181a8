/*
 * Serves as a DisposableEffect result; Compose calls dispose when the effect leaves composition or
 * its keys change.
 */
package com.quanonor.tvapp.ui.screens

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import a3.DeviceSettingsController

class ReceiverUnregisterEffect(private val context: Context) : DisposableEffectResult {
    override fun dispose() {
        try {
            DeviceSettingsController.javaClass
        } catch (e: Exception) {
            e.message
        }
    }
}
