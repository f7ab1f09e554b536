package app.resources2

/**
 * Marker interface with no members; any class can implement it.
 */
interface ReviewCallback
