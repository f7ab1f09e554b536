/*
 * Holds a SignInPresenter in a PresenterViewModel, adding no members.
 */
package app.login.enteremail

import app.mvp.PresenterViewModel

class EnterEmailPresenterHolder : PresenterViewModel<SignInPresenter>()
