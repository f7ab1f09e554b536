package app.sales.resources

/**
 * Marker interface for flash deals items.
 */
interface BelviViaItem
