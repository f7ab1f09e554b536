/*
 * Action names the FAQ interactor hands to its tracker for close, ask, helpful-vote and pagination
 * events.
 */
package app.ugc.faq

abstract class FaqConstants {
    companion object {
        const val ACTION_CLOSE = "QA_CLOSE"
        const val ACTION_ASK_A_QUESTION = "ASKAQUESTION"
        const val ACTION_ANSWER_HELPFUL = "ANSWER_HELPFUL"
        const val ACTION_ANSWER_HELPFUL_UNDO = "ANSWER_HELPFUL_UNDO"
        const val ACTION_PAGINATION = "QA_PAGINATION"
    }
}
