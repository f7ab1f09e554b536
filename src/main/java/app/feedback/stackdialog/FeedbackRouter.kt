/*
 * Declares the navigation and email actions the feedback feature performs.
 */
package app.feedback.stackdialog

import app.mvp.ViperRouter

interface FeedbackRouter : ViperRouter {
    fun sendDetailsEmail()
    fun dismiss()
    fun sendOrderEmail()
    fun openContactUs()
}
