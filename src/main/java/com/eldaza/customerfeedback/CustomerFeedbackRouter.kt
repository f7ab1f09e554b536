package com.eldaza.customerfeedback

import app.feedback.FeedbackRouter

/** The app feedback form's way out: once sent, the form closes and thanks the customer as its host set. */
class CustomerFeedbackRouter(private val fragment: CustomerFeedbackFragment) : FeedbackRouter {
    override fun onFeedbackSent() {
        fragment.eldazaFragmentManager?.closeFragment()
        fragment.showThankYouMessage()
    }
}
