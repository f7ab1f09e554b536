/*
 * Reads an owner's id, or -1 when the owner or id is missing, plus its account name.
 */
package app.selrevik.model

import app.customer.model.AccountOwner

class AccountSummary(owner: AccountOwner?) {

    val accountInformation: AccountName

    val id: Int?

    init {
        id = owner?.id ?: -1
        accountInformation = AccountName(owner?.accountInformation)
    }
}
