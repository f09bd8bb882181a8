/*
 * Runs app update checks through UpdateRepository and turns each result into an immutable
 * UpdateUiState published as a StateFlow. The UI reads its flags to show an update dialog, a
 * no-update toast or an error, then calls the hide and clear methods to reset them. Every change
 * replaces the whole state with a copy of the current value.
 */
package com.quanonor.tvapp.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanonor.tvapp.data.models.UpdateCheckResult
import com.quanonor.tvapp.data.models.UpdateInfo
import com.quanonor.tvapp.repository.UpdateRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UpdateViewModel(
    private val updateRepository: UpdateRepository
) : ViewModel() {
    
    companion object {
        private const val TAG = "UpdateViewModel"
    }
    
    /**
     * Only this class writes the mutable flow; observers get the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(UpdateUiState())
    val uiState: StateFlow<UpdateUiState> = _uiState.asStateFlow()
    
    data class UpdateUiState(
        val isChecking: Boolean = false,
        val updateInfo: UpdateInfo? = null,
        val showUpdateDialog: Boolean = false,
        val showNoUpdateToast: Boolean = false,
        val errorMessage: String? = null
    )
    
    /**
     * 检查应用更新
     * @param showToastForNoUpdate 当无更新时是否显示提示
     */
    fun checkForUpdate(showToastForNoUpdate: Boolean = false) {
        // A call made while an earlier check has isChecking set returns without starting a second
        // check.
        if (_uiState.value.isChecking) {
            return
        }
        
        viewModelScope.launch {
            // Clears the previous error and toast flag first, so an old message does not show
            // alongside the new result.
            _uiState.value = _uiState.value.copy(
                isChecking = true,
                errorMessage = null,
                showNoUpdateToast = false
            )
            
            try {
                val result = updateRepository.checkForUpdate(showToastForNoUpdate)
                
                when (result) {
                    is UpdateCheckResult.UpdateAvailable -> {
                        _uiState.value = _uiState.value.copy(
                            isChecking = false,
                            updateInfo = result.updateInfo,
                            showUpdateDialog = true
                        )
                    }
                    is UpdateCheckResult.NoUpdateNeeded -> {
                        // The toast flag follows the caller's choice: the startup check passes
                        // false, so a "no update" result there shows nothing.
                        _uiState.value = _uiState.value.copy(
                            isChecking = false,
                            showNoUpdateToast = showToastForNoUpdate
                        )
                    }
                    is UpdateCheckResult.Error -> {
                        _uiState.value = _uiState.value.copy(
                            isChecking = false,
                            errorMessage = result.message
                        )
                    }
                }
                
            } catch (e: Exception) {
                // Exceptions thrown by the repository become an error message. Every branch resets
                // isChecking, so the guard above does not block later checks.
                _uiState.value = _uiState.value.copy(
                    isChecking = false,
                    errorMessage = "检查更新失败: ${e.message}"
                )
            }
        }
    }
    
    /**
     * 应用启动时自动检查更新
     */
    fun checkForUpdateOnStartup() {
        // Startup checks stay silent when no update exists and only surface the dialog or an
        // error.
        checkForUpdate(showToastForNoUpdate = false)
    }

    /**
     * 提供当前版本信息
     */
    fun getCurrentVersionInfo(): Pair<String, Long> {
        return updateRepository.getCurrentVersionInfo()
    }
    
    /**
     * 隐藏更新对话框
     */
    fun hideUpdateDialog() {
        // Drops updateInfo together with the dialog flag, so a dismissed dialog leaves no update
        // data in the state.
        _uiState.value = _uiState.value.copy(
            showUpdateDialog = false,
            updateInfo = null
        )
    }
    
    /**
     * 隐藏无更新提示
     */
    fun hideNoUpdateToast() {
        _uiState.value = _uiState.value.copy(
            showNoUpdateToast = false
        )
    }
    
    /**
     * 清除错误消息
     */
    fun clearError() {
        _uiState.value = _uiState.value.copy(
            errorMessage = null
        )
    }
}
