package app.contact.model

import d.a.r.s2.cards.AccountContactInfo
import app.databinding26.model.BaseDataModel

/**
 * Creates a new presentation model of the given account contact info.
 */
class ContactInfoModel(contactInfo: AccountContactInfo, canCall: Boolean): BaseDataModel() {
    val isCanCall = canCall
    /**
     * Read once at construction; later changes to contactInfo are not reflected.
     */
    val email: String? = contactInfo.email
    val number: String? = contactInfo.number
}
