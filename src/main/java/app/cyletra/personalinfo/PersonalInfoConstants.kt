/*
 * Holds the event-name strings that PersonalInfoPresenterImpl hands to its tracker for opening the
 * screen, back navigation, link and field taps, field validation errors and prepopulated data.
 */
package app.cyletra.personalinfo

abstract class PersonalInfoConstants {
	companion object {
		const val EXIT = "CYLETRA_APP_NEW_EXIT"
		const val APP_OPEN = "CYLETRA_APP_OPEN"
		const val APP_OPEN_COMPLETE = "CYLETRA_APP_OPEN_COMPLETE"
		const val NEW_ADDRESS_CLICKED = "CYLETRA_APP_NEW_ADDRESS"

		/**
		 * Logged after the presenter asks the interactor to open the matching link.
		 */
		const val QUEBEC_AGREEMENT_CLICKED = "CYLETRA_QUEBEC_DISCLOSURE"
		const val PRIVACY_POLICY_CLICKED = "CYLETRA_PRIVACY_QC"
		const val DOB_CLICKED = "CYLETRA_PI_DOB"
		const val DOB_ERROR = "CYLETRA_PI_DOB_ERROR"
		/**
		 * Logged only when the bound model reports isUserInfoPrePopulated.
		 */
		const val PREPOPULATED = "CYLETRA_PREPOPULATED"
		const val TITLE_SELECTED = "CYLETRA_PI_TITLE_SELECT"
		const val TITLE_ERROR = "CYLETRA_PI_TITLE_ERROR"
		const val MIDDLENAME_CLICKED = "CYLETRA_PI_MIDDLENAME"
		const val FIRSTNAME_CLICKED = "CYLETRA_PI_FIRSTNAME"
		const val FIRSTNAME_ERROR = "CYLETRA_PI_FIRSTNAME_ERROR"
		const val LASTNAME_CLICKED = "CYLETRA_PI_LASTNAME"
		const val LASTNAME_ERROR = "CYLETRA_PI_LASTNAME_ERROR"
		const val EMAIL_ERROR = "CYLETRA_PI_EMAIL_ERROR_REQ"
		const val PHONE_EROR = "CYLETRA_PI_PHONE_ERROR"
	}
}
