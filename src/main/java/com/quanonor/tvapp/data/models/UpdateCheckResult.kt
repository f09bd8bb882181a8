package com.quanonor.tvapp.data.models

/**
 * 版本检查结果
 */
sealed class UpdateCheckResult {
    /**
     * 有可用更新
     */
    data class UpdateAvailable(val updateInfo: UpdateInfo) : UpdateCheckResult()
    
    /**
     * 无需更新
     */
    object NoUpdateNeeded : UpdateCheckResult()
    
    /**
     * 检查失败
     */
    data class Error(val message: String) : UpdateCheckResult()
}
