/*
 * Ties the user-info presenter to its view and router, adding no methods.
 */
package app.b2b.userinfo

import app.mvp.ViperPresenter

interface UserInfoPresenter : ViperPresenter<UserInfoView, UserInfoRouter>
