/*
 * Declares the single step from user info to company info.
 */
package app.b2b.userinfo

import app.mvp.ViperRouter

interface UserInfoRouter : ViperRouter {
    fun navigateToCompanyInfo()
}
