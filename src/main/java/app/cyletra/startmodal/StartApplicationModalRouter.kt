/*
 * Navigation contract: dismiss the modal, or open the personal info screen.
 */
package app.cyletra.startmodal

import app.mvp.ViperRouter

interface StartApplicationModalRouter : ViperRouter {
	fun closeModal()
	fun navigateToPersonalInfo()
}
