/*
 * Wraps a default divider from NormalDividerFactory in a view model backed by an EmptyDataModel,
 * since a divider needs no data.
 */
package browse.results.ui

import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.ui.divider.NormalDividerFactory
import com.eldaza.component.foundational.divider.DividerComponent

internal class DividerModel : BaseViewModel<BaseDataModel>(EmptyDataModel()) {
    val divider: DividerComponent.DividerViewModel

    init {
        divider = NormalDividerFactory.createNormalDivider()
    }
}
