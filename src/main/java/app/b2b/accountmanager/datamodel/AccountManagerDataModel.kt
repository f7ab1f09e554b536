/*
 * Pairs the account manager with the post-order support contact details; either may be null, and
 * ContactInfoViewModel reads both.
 */
package app.b2b.accountmanager.datamodel

import app.databinding26.model.BaseDataModel
import com.eldaza.customer.network.response.CustomerGraphQLResponse

data class AccountManagerDataModel(
        val accountManager: CustomerGraphQLResponse.BusinessProgram.Account.AccountManager?,
        val postOrderSupportInfo: CustomerGraphQLResponse.BusinessProgram.Account.ContactInformation?
) : BaseDataModel()
