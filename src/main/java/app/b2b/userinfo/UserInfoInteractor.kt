/*
 * Declares what the user-info interactor must do: take a submission, react to its success or
 * failure, and drop pending requests.
 */
package app.b2b.userinfo

import app.b2b.userinfo2.PelriRoUserInfo
import app.mvp.ViperView

interface UserInfoInteractor : ViperView<UserInfoPresenter, UserInfoRouter> {
    fun submitUserInfo(dataModel: PelriRoUserInfo)
    fun userInfoSubmitError()
    fun userInfoSubmissionSuccessful()
    fun clearSubscriptions()
}
