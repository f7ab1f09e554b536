/*
 * Builds two filter pills, All gifts and Ready to ship, each labeled with its count and initially
 * marked from the data model's selection flags. Both pills read and change the same data model,
 * flipped through toggleDisplaySelection. Tapping an unselected pill toggles the selection and
 * reports isAllGiftsDisplaySelected to FilterPillsInteractions. Tapping the pill that is already
 * selected sends nothing and keeps it marked.
 */
package registry.hub.ui

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.ui.pill.PillBuilder
import app.base.registry.R
import registry.cyrotro.model.CyroTroFilterPillDataModel
import com.eldaza.component.foundational.pill.PillComponent

/**
 * Filter Pill ViewModel for Gift Tracker filter pills
 */
class FilterPillsComponent(
    filterPillDataModel: CyroTroFilterPillDataModel,
    private val resources: Resources,
    private val interactions: FilterPillsInteractions
): BaseViewModel<CyroTroFilterPillDataModel>(filterPillDataModel) {

    val allGiftsPillComponent: PillComponent.PillViewModel = PillBuilder.createPill {
        // The count is inserted as the format argument of the localized label.
        text = resources.getString(R.string.registry_hub_all_gifts, dataModel.allGiftsCount)
        isClicked = dataModel.isAllGiftsDisplaySelected
        clickListener = {
            if(!dataModel.isAllGiftsDisplaySelected)
            {
                dataModel.toggleDisplaySelection()
                interactions.onFilterChanged(dataModel.isAllGiftsDisplaySelected)
            }
            else
            {
                // Re-asserts the clicked state, so a tap on the selected pill leaves it marked
                // instead of changing the filter.
                isClicked = true
            }
        }
    }

    val readyToShipPillComponent: PillComponent.PillViewModel = PillBuilder.createPill {
        text = resources.getString(R.string.registry_hub_ready_to_ship, dataModel.readyToShipCount)
        isClicked = dataModel.isReadyToShipDisplaySelected
        clickListener = {
            if(!dataModel.isReadyToShipDisplaySelected)
            {
                dataModel.toggleDisplaySelection()
                // Reports the all-gifts flag read after the toggle, not the ready-to-ship flag, so
                // the callback has the same meaning from both pills.
                interactions.onFilterChanged(dataModel.isAllGiftsDisplaySelected)
            }
            else
            {
                isClicked = true
            }
        }
    }

    interface FilterPillsInteractions {
        /**
         * allGiftsSelected is true when the all-gifts view is the selected one.
         */
        fun onFilterChanged(allGiftsSelected: Boolean)
    }
}
