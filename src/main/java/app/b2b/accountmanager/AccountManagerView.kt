/*
 * View contract for adding the contact card and reporting whether anything is shown yet.
 */
package app.b2b.accountmanager

import app.b2b.accountmanager.viewmodel.ContactInfoViewModel
import app.mvp.TransactionBackNavigable

interface AccountManagerView : TransactionBackNavigable {

    fun addView(contactInfoViewModel: ContactInfoViewModel)
    fun isEmpty(): Boolean
}
