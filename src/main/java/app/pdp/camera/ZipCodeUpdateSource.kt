package app.pdp.camera

/**
 * Marker interface implemented by [ZipCodeUpdates].
 */
interface ZipCodeUpdateSource
