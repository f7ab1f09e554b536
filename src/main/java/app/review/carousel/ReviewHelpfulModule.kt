/*
 * Implements ImageDetailRouter with an empty body, so it adds no behavior of its own.
 */
package app.review.carousel

class ReviewHelpfulModule : ImageDetailRouter
