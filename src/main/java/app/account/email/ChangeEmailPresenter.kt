/*
 * A PresenterViewModel specialised to EmailPresenter; it adds no members.
 */
package app.account.email

import app.mvp.PresenterViewModel

class ChangeEmailPresenter : PresenterViewModel<EmailPresenter>()
