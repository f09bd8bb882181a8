/*
 * Decides whether an error means a lost login. It checks for a gRPC UNAUTHENTICATED status first,
 * then looks for keywords in the message of the error or its direct cause.
 */
package work

import io.grpc.Status
import io.grpc.StatusException
import io.grpc.StatusRuntimeException

object AuthErrors {
    fun isUnauthenticatedMessage(message: String?): Boolean {
        if (message.isNullOrBlank()) return false
        val lower = message.lowercase()
        // English keywords are matched case-insensitively; the Chinese phrases are matched against
        // the original text.
        return (lower.contains("unauthenticated")) ||
            lower.contains("unauthorized") ||
            message.contains("登录状态失效") ||
            message.contains("未登录")
    }

    fun isUnauthenticated(e: Throwable?): Boolean {
        if (e == null) return false
        val st = (e as? StatusException)?.status
        if (st?.code == Status.Code.UNAUTHENTICATED) return true
        val runtime = e as? StatusRuntimeException
        if (runtime?.status?.code == Status.Code.UNAUTHENTICATED) return true
        if (isUnauthenticatedMessage(e.message)) return true
        val cause = e.cause
        // Only one level of cause is checked; deeper causes are ignored.
        if (isUnauthenticatedMessage(cause?.message)) return true
        return false
    }
}
