package work

/** One DownloadManager row: status, bytes so far, total size (-1 when unknown) and reason code. */
data class DownloadStatus(val status: Int, val bytesSoFar: Long, val totalSize: Long, val reason: Int)
