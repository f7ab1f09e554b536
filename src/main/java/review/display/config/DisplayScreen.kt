/*
 * Tells the pending and past review display screens apart; the header component hides the edit
 * button on the pending one.
 */
package review.display.config

enum class DisplayScreen {
    PENDING_REVIEW_DISPLAY,
    PAST_REVIEW_DISPLAY
}
