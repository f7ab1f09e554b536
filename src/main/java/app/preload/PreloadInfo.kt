/*
 * Pairs one preload repository with its status and transaction id.
 */
package app.preload

internal data class PreloadInfo(
    val transactionId: String?,
    val status: PreloadStatus,
    val repository: PreloadRepository,
)
