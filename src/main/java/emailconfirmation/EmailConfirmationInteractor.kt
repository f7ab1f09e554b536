/*
 * Types the screen's interactor as a ViperView bound to this screen's presenter and router.
 */
package emailconfirmation

import app.mvp.ViperView

interface EmailConfirmationInteractor : ViperView<EmailConfirmationPresenter, EmailConfirmationRouter>
