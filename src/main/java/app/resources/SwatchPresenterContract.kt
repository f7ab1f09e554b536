package app.resources

/**
 * Marker interface that declares no members.
 */
interface SwatchPresenterContract
