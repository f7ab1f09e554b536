package app.b2b.industry

/**
 * Common contract related to industry identification.
 */
interface IndustryContract
