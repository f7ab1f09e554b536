/*
 * Binds a BillingAddressDataModel and turns edit clicks into onAddressEdit calls on the supplied
 * interactions.
 */
package app.payment.card

import android.view.View
import app.databinding26.base.BaseViewModel
import java.lang.ref.WeakReference

open class BillingAddressViewHolder(
    dataModel: BillingAddressDataModel,
    interactions: Interactions
) : BaseViewModel<BillingAddressDataModel>(dataModel) {

    /**
     * Weak, so the holder does not keep the interactions object reachable; once that object is
     * collected, clicks do nothing.
     */
    private val interactionsWeakRef = WeakReference(interactions)

    // Edits are only forwarded while the address block is enabled.
    fun onEditClickListener() = View.OnClickListener {
        if (dataModel.isEnabled) {
            interactionsWeakRef.get()?.onAddressEdit()
        }
    }

    interface Interactions {
        fun onAddressEdit()
    }
}
