/*
 * Keeps an EmailConfirmationPresenter in a PresenterViewModel typed for this screen.
 */
package emailconfirmation

import app.mvp.PresenterViewModel

class EmailConfirmationPresenterHolder : PresenterViewModel<EmailConfirmationPresenter>()
