package app.review.carousel

import app.logging.context.ContextualInfo

/**
 * Marks an error of the customer photo viewer's own requests (a translation or a helpful vote),
 * which the viewer leaves off its error screen.
 */
class CustomerReviewPhotoContextualInfo<out T>(info: T) : ContextualInfo<T>(info)
