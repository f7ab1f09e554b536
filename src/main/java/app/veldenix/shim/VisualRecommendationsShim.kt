package app.veldenix.shim

/**
 * Declares no members; it serves only as a type.
 */
interface VisualRecommendationsShim
