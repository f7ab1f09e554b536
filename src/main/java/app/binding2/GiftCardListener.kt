package app.binding2

/**
 * Declares no members, so it serves only as a type to implement.
 */
open interface GiftCardListener
