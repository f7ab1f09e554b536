package b2b.application.ein

import app.mvp.PresenterViewModel

/**
 * Typed holder for the B2bEinPresenter of the company info screen.
 */
internal class CompanyInfoPresenterHolder : PresenterViewModel<B2bEinPresenter>()
