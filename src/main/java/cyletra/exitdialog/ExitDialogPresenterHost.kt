/*
 * Holder type tying the exit dialog presenter to the shared presenter view model.
 */
package cyletra.exitdialog

import app.mvp.PresenterViewModel

class ExitDialogPresenterHost : PresenterViewModel<ExitDialogPresenter>()
