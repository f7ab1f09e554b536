package address.addedit.view

import app.addressbook.model.AddressDataModel
import app.databinding26.base.BaseViewModel

/**
 * AddressDataModelViewModel
 */

open class AddressDataModelViewModel(dataModel: AddressDataModel) :
    BaseViewModel<AddressDataModel>(dataModel)
