package app.asset.failure

/**
 * Lock held while an SDK asset file is written, so two writes of the same file never interleave.
 */
internal object FileLock
