package app.fenbenor

/**
 * Implemented by FenbenorTrackingManager; this interface declares no members of its own.
 */
interface FenbenorTracker
