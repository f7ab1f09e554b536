/*
 * Specializes PresenterViewModel to B2bEinPresenter and adds no members of its own.
 */
package b2b.application.ein

import app.mvp.PresenterViewModel

class CompanyInfoPresenterHolder : PresenterViewModel<B2bEinPresenter>()
