/*
 * Bindable model holding a customer's email and full name. loadCustomerData copies both from a
 * Customer, then calls notifyChange once after both fields are set.
 */
package app.accountinfo.model

import app.auth.model.Customer
import app.databinding26.model.BaseDataModel

open class CustomerAccountViewModel : BaseDataModel() {

    var emailAddress = ""

    var fullName = ""

    fun loadCustomerData(customerDataModel: Customer) {
        this.emailAddress = customerDataModel.emailAddress
        this.fullName = customerDataModel.fullName
        notifyChange()
    }
}
