package app.feedback

import app.mvp.ViperRouter

/** Where the app feedback form goes once the shop has its feedback. */
interface FeedbackRouter : ViperRouter {
    /** Closes the form and thanks the customer. */
    fun onFeedbackSent()
}
