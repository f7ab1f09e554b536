/*
 * Presents a chip section as one list item with its own divider, and forwards each chip tap
 * straight to the ChipSelectionListener.
 */
package browse.filter.ui

import search.filter.model.ChipSectionDataModel
import search.filter.model.FilterOption
import app.databinding26.base.BaseViewModel
import app.ui.divider.NormalDividerFactory
import com.eldaza.component.foundational.divider.DividerComponent

class ChipGroupItem(
    dataModel: ChipSectionDataModel,
    private val listener: ChipSelectionListener
) : BaseViewModel<ChipSectionDataModel>(dataModel) {
    /**
     * One divider is created per item, at construction time.
     */
    private val divider: DividerComponent.DividerViewModel = NormalDividerFactory.createNormalDivider()
    /**
     * Read once at construction, so getChips keeps returning this collection even if the model
     * later exposes a different one.
     */
    private val chips: Collection<FilterOption> =
        dataModel.chips

    fun getChips(): Collection<FilterOption> = chips

    fun getDivider(): DividerComponent.DividerViewModel = divider

    fun chipSelected(filterOptionDataModel: FilterOption) {
        listener.onChipSelected(filterOptionDataModel)
    }

    interface ChipSelectionListener {
        fun onChipSelected(filterOptionDataModel: FilterOption)
    }
}
