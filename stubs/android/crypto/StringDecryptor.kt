package crypto

/**
 * Stand-in for the app's missing string decryptor. The app's own host names are encrypted and are not to be
 * decoded here, so this decodes nothing: every call fails, and server discovery skips those names. The app is
 * pointed at a backend on this machine by the backend setting (see GrpcConnectionConfig.kt) instead.
 */
object StringDecryptor {
    fun decrypt(encrypted: String): String =
        throw UnsupportedOperationException("string decryption is not available in this build")
}
