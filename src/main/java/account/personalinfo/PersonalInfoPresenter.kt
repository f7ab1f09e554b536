/*
 * Adds refreshView to ViperPresenter; the implementation rebuilds the menu items and sends them
 * again.
 */
package account.personalinfo

import app.mvp.ViperPresenter

interface PersonalInfoPresenter : ViperPresenter<PersonalInfoView, PersonalInfoRouter> {
    fun refreshView()
}
