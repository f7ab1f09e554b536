/*
 * Types the screen's presenter as a ViperPresenter bound to this screen's view and router.
 */
package emailconfirmation

import app.mvp.ViperPresenter

interface EmailConfirmationPresenter : ViperPresenter<EmailConfirmationView, EmailConfirmationRouter>
