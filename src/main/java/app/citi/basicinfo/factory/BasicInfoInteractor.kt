/*
 * Declares the screen's business side: one setter per form field, a continue action, and a back
 * handler whose Boolean tells whether back was consumed.
 */
package app.citi.basicinfo.factory

import app.mvp.ViperView

internal interface BasicInfoInteractor :
    ViperView<BasicInfoPresenter, BasicInfoRouter> {

    fun updateFirstName(firstName: String)

    fun updateLastName(lastName: String)

    fun updateMiddleInitial(middleInitial: String)

    fun updateEmail(email: String)

    fun updatePhoneNumber(phoneNumber: String)

    fun updatePhoneType(phoneType: String)

    fun onContinue()

    fun onBackPressed(): Boolean
}
