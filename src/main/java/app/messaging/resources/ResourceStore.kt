package app.messaging.resources

/**
 * Store of the resources of one fullscreen context; it lives as long as the context. Nothing is
 * stored in it yet.
 */
class ResourceStore
