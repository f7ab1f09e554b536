package app.cyletra

/**
 * Declares no members; implementing it only tags a type.
 */
interface ValidationMarker
