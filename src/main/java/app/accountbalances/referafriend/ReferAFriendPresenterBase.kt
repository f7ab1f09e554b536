/*
 * View-model holder for a ReferAFriendPresenter; it declares no members.
 */
package app.accountbalances.referafriend

import app.mvp.PresenterViewModel

class ReferAFriendPresenterBase : PresenterViewModel<ReferAFriendPresenter>()
