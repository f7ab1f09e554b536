/*
 * Declares a PresenterViewModel that holds a ChangeAccountNamePresenter.
 */
package app.accountinfo.changeaccountname

import app.mvp.PresenterViewModel

class ChangeAccountNamePresenterHolder : PresenterViewModel<ChangeAccountNamePresenter>()
