/*
 * Specializes PresenterViewModel for the exit dialog's presenter type and adds no members of its
 * own.
 */
package app.payment.exit

import app.mvp.PresenterViewModel

class ExitDialogScreen : PresenterViewModel<ExitDialogPresenter>()
