/*
 * PresenterViewModel holder keyed to the CloseAccountPresenter type.
 */
package app.cyletra.approval.close

import app.mvp.PresenterViewModel

class CloseAccountPresenterHolder : PresenterViewModel<CloseAccountPresenter>()
