/*
 * Keeps copies of the email and number from the contact info, plus whether the device can place
 * calls.
 */
package contracts.banner.modal

import app.account.model.AccountContactInfo
import app.databinding26.model.BaseDataModel

class ContractsModalData(
    contactInfo: AccountContactInfo,
    val canCall: Boolean
) : BaseDataModel() {

    val email: String = contactInfo.email
    val number: String = contactInfo.number
}
