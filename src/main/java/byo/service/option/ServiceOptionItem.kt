/*
 * UI model for one selectable service option, wrapping a SelectableItemDataModel with
 * clickability, description, price text and a check listener; enabled defaults to the data model's
 * enabledInitial.
 */
package byo.service.option

import android.widget.CompoundButton
import app.byo.model.SelectableItemDataModel
import app.databinding26.base.BaseViewModel

internal open class ServiceOptionItem(
    var clickable: Boolean = true,
    dataModel: SelectableItemDataModel,
    var description: CharSequence?,
    var enabled: Boolean = dataModel.enabledInitial,
    var onCheckChangedListener: CompoundButton.OnCheckedChangeListener? = null,
    var priceString: String?,
    val tag: Any? = null,
) : BaseViewModel<SelectableItemDataModel>(dataModel = dataModel)
