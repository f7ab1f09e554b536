/*
 * Presenter contract over TermsListView and TermsNavigator, adding continue, retry and
 * card-existing-continue actions.
 */
package app.citi.application.submit

import app.mvp.ViperPresenter

internal interface TermsPresenter : ViperPresenter<TermsListView, TermsNavigator> {

    fun onContinue()

    fun onRetry()

    fun onCardExistingContinue()

}
