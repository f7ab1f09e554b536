/*
 * Exposes the account manager and support contact fields of an AccountManagerDataModel for
 * binding, along with six click listeners that the caller supplies. The text fields are read once,
 * when the view model is built. The three visibility getters are computed on every access and
 * return View.GONE when the value they check is null or empty.
 */
package app.b2b.accountmanager.viewmodel

import android.view.View
import app.b2b.accountmanager.datamodel.AccountManagerDataModel
import app.databinding26.base.BaseViewModel

class ContactInfoViewModel(
        dataModel: AccountManagerDataModel,
        val accountManagerEmailClickListener: View.OnClickListener,
        val accountManagerPhoneClickListener: View.OnClickListener,
        val generalEmailClickListener: View.OnClickListener,
        val generalPhoneClickListener: View.OnClickListener,
        val posEmailClickListener: View.OnClickListener,
        val posPhoneClickListener: View.OnClickListener

) : BaseViewModel<AccountManagerDataModel>(dataModel) {

    /**
     * Safe calls mean a null accountManager makes all three of these null, and a null
     * postOrderSupportInfo does the same for the four support fields below.
     */
    val accountManagerName = dataModel.accountManager?.name
    val accountManagerEmail = dataModel.accountManager?.email
    val accountManagerPhone = dataModel.accountManager?.phone

    val posEmail = dataModel.postOrderSupportInfo?.orderSupportEmail
    val posPhone = dataModel.postOrderSupportInfo?.orderSupportNumber

    val generalContactPhone = dataModel.postOrderSupportInfo?.serviceNumber
    val generalContactEmail = dataModel.postOrderSupportInfo?.serviceEmail

    /**
     * An empty string counts as missing here, so a phone of "" hides the row even though
     * accountManagerPhone is non-null.
     */
    val accountManagerPhoneVisibility: Int
        get() = if (dataModel.accountManager?.phone.isNullOrEmpty()) View.GONE else View.VISIBLE

    /**
     * Hidden only when both email and phone are null or empty; e.g. an email with an empty phone
     * gives VISIBLE here, while accountManagerPhoneVisibility gives GONE.
     */
    val accountManagerContactVisibility: Int
        get() = if (dataModel.accountManager?.email.isNullOrEmpty() && dataModel.accountManager?.phone.isNullOrEmpty()) View.GONE else View.VISIBLE

    val accountManagerEmailVisibility: Int
        get() = if (dataModel.accountManager?.email.isNullOrEmpty()) View.GONE else View.VISIBLE

}
