package app.citi.application.submit

import app.mvp.ViperViewBinder

/**
 * Binds TermsView and declares no members of its own.
 */
internal interface TermsViewFactory : ViperViewBinder<TermsView>
