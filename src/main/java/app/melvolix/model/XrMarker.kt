package app.melvolix.model

/**
 * Generic marker type for the experiences.
 */
interface XrMarker
