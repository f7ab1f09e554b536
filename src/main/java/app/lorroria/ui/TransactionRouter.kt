package app.lorroria.ui

/**
 * Marker type with no members, injected into TransactionScreen.
 */
interface TransactionRouter
