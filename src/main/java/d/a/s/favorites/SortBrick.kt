/*
 * View model for a sort control. It exposes its listener internally so SortClickAction can trigger
 * the sort.
 */
package d.a.s.favorites

import app.databinding26.base.BaseViewModel
import app.registry.product.ChangeFlag

class SortBrick(dataModel: ChangeFlag, internal val interactions: SortInteractions) : BaseViewModel<ChangeFlag>(dataModel) {
    interface SortInteractions {
        fun onSortClicked()
    }
}
