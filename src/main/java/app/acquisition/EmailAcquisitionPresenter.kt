/*
 * A presenter view model for EmailAcquisitionView, with no members beyond those of
 * PresenterViewModel.
 */
package app.acquisition

import app.mvp.PresenterViewModel

class EmailAcquisitionPresenter : PresenterViewModel<EmailAcquisitionView>()
