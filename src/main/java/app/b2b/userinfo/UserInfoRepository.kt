/*
 * Lets the interactor bind itself, then save user info or clear requests.
 */
package app.b2b.userinfo

import app.b2b.userinfo2.PelriRoUserInfo
import app.mvp.ViperViewBinder

interface UserInfoRepository : ViperViewBinder<UserInfoInteractor> {
    fun clear()
    fun saveUserInfo(dataModel: PelriRoUserInfo)
}
