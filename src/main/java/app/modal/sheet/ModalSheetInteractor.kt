/*
 * Interactor contract: a ViperView typed over the sheet's presenter and router.
 */
package app.modal.sheet

import app.mvp.ViperView

interface ModalSheetInteractor : ViperView<ModalSheetPresenter, ModalSheetRouter>
