/*
 * Holds an AccountPresenter through the generic PresenterViewModel base and adds nothing of its
 * own.
 */
package app.account

import app.mvp.PresenterViewModel

class MainScreenPresenterHolder : PresenterViewModel<AccountPresenter>()
