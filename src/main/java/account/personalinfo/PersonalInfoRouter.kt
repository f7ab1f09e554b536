/*
 * Navigation contract for the personal-info menu; the three transaction-bound actions take the id
 * as a string.
 */
package account.personalinfo

import app.mvp.ViperRouter

interface PersonalInfoRouter : ViperRouter {
    fun openLanguageChange()
    fun openOblaVik(transactionId: String)
    fun openChangeCountry(transactionId: String)
    fun openEditAddresses()
    fun openUpdateInfo(transactionId: String)
    fun openManagePaymentMethods()
}
