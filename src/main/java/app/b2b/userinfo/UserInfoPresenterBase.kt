/*
 * Fixes the shared PresenterViewModel base to the user-info presenter type, adding nothing.
 */
package app.b2b.userinfo

import app.mvp.PresenterViewModel

class UserInfoPresenterBase : PresenterViewModel<UserInfoPresenter>()
