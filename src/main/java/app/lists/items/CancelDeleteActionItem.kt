/*
 * Holds cancel and delete action-text view models; an anonymous empty BaseDataModel fills the base
 * class, as no other data is held.
 */
package app.lists.items

import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent

class CancelDeleteActionItem(
    val cancelTextViewModel: ActionTextComponent.ActionTextViewModel,
    val deleteTextViewModel: ActionTextComponent.ActionTextViewModel,
) : BaseViewModel<BaseDataModel>(object : BaseDataModel() {})
