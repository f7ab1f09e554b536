/*
 * Presenter type for the exit dialog, parameterized by its view and router.
 */
package app.payment.exit

import app.mvp.ViperPresenter

interface ExitDialogPresenter : ViperPresenter<ExitDialogView, ExitDialogRouter>
