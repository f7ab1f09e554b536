/*
 * Binds an EIN interactor; the interactor casts its repository to CompanyInfoEinPresenter.
 */
package b2b.application.ein

import app.mvp.ViperViewBinder

internal interface B2bEinRepository : ViperViewBinder<B2bEinInteractor>
