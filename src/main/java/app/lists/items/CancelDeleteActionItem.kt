package app.lists.items

import app.core.databinding.mvvm.BaseDataModel
import app.core.databinding.mvvm.BaseViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent

/**
 * Carries no data of its own. An empty anonymous BaseDataModel satisfies the base constructor.
 */
class CancelDeleteActionItem(
    val cancelTextViewModel: ActionTextComponent.ActionTextViewModel,
    val deleteTextViewModel: ActionTextComponent.ActionTextViewModel,
) : BaseViewModel<BaseDataModel>(object : BaseDataModel() {})
