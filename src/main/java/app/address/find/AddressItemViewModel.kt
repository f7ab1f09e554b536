/*
 * Wraps one address data model as a list row and exposes a click listener built from the given
 * item-click callback.
 */
package app.address.find

import app.addressbook.model.AddressDataModel as FindAddressDataModel
import android.view.View
import app.databinding26.base.BaseViewModel

class AddressItemViewModel(dataModel: FindAddressDataModel, listener: ItemClickListener) : BaseViewModel<FindAddressDataModel>(dataModel) {

    interface ItemClickListener {
        fun onItemClick()
    }

    val clickListener: View.OnClickListener

    init {
        clickListener = AddressActionClickListener(listener)
    }
}
