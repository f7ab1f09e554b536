/*
 * Lists the check-info screen's four destinations, from the terms page to the exit confirmation.
 */
package app.citi.semilanding.factory

import app.mvp.ViperRouter

internal interface CheckInfoRouter : ViperRouter {

	fun openTermsAndConditions()

	fun goToBasicInfo()

	fun goToSecurityFinance()

	fun goToConfirmation()
}
