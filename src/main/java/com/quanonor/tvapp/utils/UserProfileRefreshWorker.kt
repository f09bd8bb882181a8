/*
 * Refreshes the user profile in background work and maps each outcome to a WorkManager Result.
 * Logged out gives success. A response code of 1 or 200 gives success, and any other code gives
 * retry. An unauthenticated exception clears the token and gives failure. Any other exception
 * gives retry.
 */
package com.quanonor.tvapp.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quanonor.tvapp.repository.UserRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import work.AuthErrors

/**
 * 定时刷新用户信息（UserRepository.startProfileRefreshWork 每 30 分钟调度一次）；
 * 新的资料经 UserRepository.profileUpdates 发出。
 */
class UserProfileRefreshWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    private val userRepository: UserRepository by inject()

    override suspend fun doWork(): Result {
        // With no login there is nothing to refresh. Success ends this run without a retry.
        if (!userRepository.isUserLoggedIn()) {
            return Result.success()
        }
        return try {
            val response = userRepository.getProfile()
            // Only codes 1 and 200 count as success. A code of 500, for example, asks WorkManager
            // to retry.
            if (response.code == 1 || response.code == 200) Result.success() else Result.retry()
        } catch (e: Exception) {
            // An UNAUTHENTICATED answer clears the token; UserViewModel then shows the user logged
            // out and cancels this work.
            if (AuthErrors.isUnauthenticated(e)) {
                userRepository.clearUserToken()
                // Failure ends this run with no retry.
                Result.failure()
            } else {
                Result.retry()
            }
        }
    }
}
