/*
 * Exit dialog presenter contract, adding nothing to the base presenter contract.
 */
package cyletra.exitdialog

import app.mvp.ViperPresenter

interface ExitDialogPresenter : ViperPresenter<ExitDialogView, ExitDialogRouter>
