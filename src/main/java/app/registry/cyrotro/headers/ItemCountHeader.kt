/*
 * Header view model whose label is empty for a count of zero and otherwise is built by
 * `HelperUtils` from the count with '(' and ')' characters.
 */
package app.registry.cyrotro.headers

import app.ar.util.HelperUtils
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.registry.cyrotro.items2.SelectableRegistryItem

class ItemCountHeader(
    dataModel: SelectableRegistryItem,
    private var count: Int
) : BaseViewModel<BaseDataModel>(dataModel) {

    val countLabel: String
        get() {
            // A zero count produces "" so that no empty parentheses are shown.
            return if (count == 0)
                ""
            else
                HelperUtils.appendIntWithChar(
                    HelperUtils.newBuilderWithChar('('),
                    count, ')'
                )
        }
}
