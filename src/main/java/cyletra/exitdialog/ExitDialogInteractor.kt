/*
 * Exit dialog interactor contract, adding nothing to the base view contract.
 */
package cyletra.exitdialog

import app.mvp.ViperView

interface ExitDialogInteractor : ViperView<ExitDialogPresenter, ExitDialogRouter>
