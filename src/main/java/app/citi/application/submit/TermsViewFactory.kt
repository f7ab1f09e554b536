package app.citi.application.submit

import app.mvp.ViperViewBinder

/**
 * Binds TermsView, sends the application and clears what is pending.
 */
internal interface TermsViewFactory : ViperViewBinder<TermsView> {

    fun submitApplication()

    fun clear()
}
