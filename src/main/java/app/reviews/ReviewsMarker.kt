package app.reviews

/**
 * Declares no members; implementing it only marks a type.
 */
interface ReviewsMarker
