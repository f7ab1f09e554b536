/*
 * Declares the check-info presenter contract, adding back-press handling to the generic presenter.
 */
package app.citi.semilanding.factory

import app.mvp.ViperPresenter

internal interface CheckInfoPresenter : ViperPresenter<CheckInfoView, CheckInfoRouter> {

	fun onBackPressed()
}
