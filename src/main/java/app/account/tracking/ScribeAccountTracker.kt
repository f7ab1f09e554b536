/*
 * Sends account screen actions to a TrackablePage, one WebActionEvent per call, each pairing an
 * event string with a tap, error or input action type. The tracker keeps no state beyond the page
 * and transaction token given at construction. Its companion holds event name strings whose values
 * equal their own names.
 */
package app.account.tracking

import app.tracking.TransactionToken
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

/**
 * Both constructor values are held unchanged for the tracker's whole life, and the token is
 * returned as-is by getTrackingInfo.
 */
class ScribeAccountTracker(private val scribeTracker: TrackablePage,
                           private val trackingInfo: TransactionToken) : AccountTracker {

    override fun getTrackingInfo(): TransactionToken = trackingInfo

    /**
     * The account screens store no back-navigation event, so going back sends nothing (as a
     * BackNavTracker with no event set).
     */
    override fun trackBackNavigation() {}

    /**
     * The three track methods differ only in the UserActionType they pass. The third
     * WebActionEvent argument is always null here, and the event string is forwarded without
     * checks, so an empty or unknown string is sent as given.
     */
    fun trackTap(event: String) {
        scribeTracker.trackEvent(
                WebActionEvent(event, UserActionType.TAP, null)
        )
    }

    fun trackError(event: String) {
        scribeTracker.trackEvent(
                WebActionEvent(event, UserActionType.ERROR, null)
        )
    }

    fun trackInput(event: String) {
        scribeTracker.trackEvent(
                WebActionEvent(event, UserActionType.INPUT, null)
        )
    }

    companion object {
        /**
         * Each constant's value is identical to its name, so a value seen in recorded events maps
         * straight back to the constant that produced it.
         */
        const val ACCOUNT_FIRST_NAME_EMPTY = "ACCOUNT_FIRST_NAME_EMPTY"
        const val ACCOUNT_LAST_NAME_EMPTY = "ACCOUNT_LAST_NAME_EMPTY"
        const val ACCOUNT_PASSWORD_EMPTY = "ACCOUNT_PASSWORD_EMPTY"
        const val ACCOUNT_EMAIL_INVALID = "ACCOUNT_EMAIL_INVALID"
        const val ACCOUNT_EMAIL_EXISTING = "ACCOUNT_EMAIL_EXISTING"
        const val ACCOUNT_NEW_PASSWORD_INVALID = "ACCOUNT_NEW_PASSWORD_INVALID"
        const val ACCOUNT_NEW_PASSWORD_NOT_MATCH = "ACCOUNT_NEW_PASSWORD_NOT_MATCH"
        const val ACCOUNT_PASSWORD_INCORRECT = "ACCOUNT_PASSWORD_INCORRECT"
        const val ACCOUNT_CURRENT_PASSWORD_INCORRECT = "ACCOUNT_CURRENT_PASSWORD_INCORRECT"

        /**
         * Renaming one of these constants' values changes the event string that is sent, not just
         * the code symbol.
         */
        const val ACCOUNT_FIRST_NAME_INPUT = "ACCOUNT_FIRST_NAME_INPUT"
        const val ACCOUNT_LAST_NAME_INPUT = "ACCOUNT_LAST_NAME_INPUT"
        const val ACCOUNT_EMAIL_ADDRESS_INPUT = "ACCOUNT_EMAIL_ADDRESS_INPUT"
        const val ACCOUNT_PASSWORD_INPUT = "ACCOUNT_PASSWORD_INPUT"
        const val ACCOUNT_NEW_PASSWORD_INPUT = "ACCOUNT_NEW_PASSWORD_INPUT"
        const val ACCOUNT_CONFIRM_PASSWORD_INPUT = "ACCOUNT_CONFIRM_PASSWORD_INPUT"
        const val ACCOUNT_CURRENT_PASSWORD_INPUT = "ACCOUNT_CURRENT_PASSWORD_INPUT"


        const val ACCOUNT_SHOW_HIDE_PASSWORD = "ACCOUNT_SHOW_HIDE_PASSWORD"
        const val ACCOUNT_SAVE_ACCOUNT_NAME = "ACCOUNT_SAVE_ACCOUNT_NAME"
        const val ACCOUNT_SAVE_EMAIL = "ACCOUNT_SAVE_EMAIL"
        const val ACCOUNT_SAVE_PASSWORD = "ACCOUNT_SAVE_PASSWORD"

        const val ACCOUNT_CLICK_BACK_TO_ACCOUNT = "ACCOUNT_CLICK_BACK_TO_ACCOUNT"
        const val ACCOUNT_FORGOT_PASSWORD = "ACCOUNT_FORGOT_PASSWORD"
        const val ACCOUNT_EDIT_ACCOUNT_NAME = "ACCOUNT_EDIT_ACCOUNT_NAME"
        const val ACCOUNT_EDIT_ACCOUNT_NAME_BACK = "ACCOUNT_EDIT_ACCOUNT_NAME_BACK"
        const val ACCOUNT_EDIT_EMAIL = "ACCOUNT_EDIT_EMAIL"
        const val ACCOUNT_EDIT_EMAIL_BACK = "ACCOUNT_EDIT_EMAIL_BACK"
        const val ACCOUNT_EDIT_PASSWORD = "ACCOUNT_EDIT_PASSWORD"
        const val ACCOUNT_EDIT_PASSWORD_BACK = "ACCOUNT_EDIT_PASSWORD_BACK"
    }
}
