/*
 * Retained view model type that holds the sheet presenter across fragment recreation.
 */
package app.modal.sheet

import app.mvp.PresenterViewModel

class RetainedModalSheetState : PresenterViewModel<ModalSheetPresenter>()
