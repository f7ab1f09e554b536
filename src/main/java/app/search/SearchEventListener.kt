package app.search

/**
 * Declares no members, so implementing it adds no methods.
 */
interface SearchEventListener
