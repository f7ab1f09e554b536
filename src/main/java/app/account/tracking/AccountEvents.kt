package app.account.tracking

/**
 * Marker for account events.
 */
interface AccountEvents
