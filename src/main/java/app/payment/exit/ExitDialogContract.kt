/*
 * Names the ViperView type that the exit dialog's interactor implements.
 */
package app.payment.exit

import app.mvp.ViperView

interface ExitDialogContract : ViperView<ExitDialogPresenter, ExitDialogRouter>
