/*
 * Wraps one component view model so it can be turned into a brick. The constructor passes the view
 * model to a BrickFactory. buildBrick picks a layout id from the view model's runtime type and
 * asks that factory for a brick of it. bindValue sends a BrickEvent to the same factory, so both
 * calls act on the one factory each wrapper owns.
 */
package app.databinding21

import app.bricks.size.BrickEvent
import app.databinding26.brick.Brick
import app.ui.ids3.BrickFactory
import app.productcard.adapters.ComponentViewModel
import d.a.registry.emptystate.YourGiftsSummaryView
import com.eldaza.jossandmain.R
import com.eldaza.registryuicomponents.brandcard.BrandCardComponent
import com.eldaza.registryuicomponents.checklistcategorylistitem.ChecklistCategoryListItemComponent
import com.eldaza.registryuicomponents.needsomehelp.NeedSomeHelpComponent
import com.eldaza.registryuicomponents.registryinfocard.RegistryInfoCardComponent
import com.eldaza.registryuicomponents.registryinfolistitem.RegistryInfoListItemComponent
import com.eldaza.registryuicomponents.registryoverviewsectionheader.RegistryOverviewSectionHeaderComponent

class BrickWrapper(private val viewModel: ComponentViewModel) {
    /**
     * Built from the same view model that buildBrick inspects, so the fallback from getBrickType
     * comes from this factory and not from a fresh one.
     */
    private val brickBuilder: BrickFactory = BrickFactory(viewModel)

    // Known registry view models get their wrapper layout; anything else uses the builder's default type.
    fun buildBrick(): Brick {
        // The when runs before createBrickOfType and tests types in order, so the first matching
        // branch supplies the id. For example, a BrandCardViewModel gets the brand card wrapper
        // layout.
        return brickBuilder.createBrickOfType(
            when (viewModel) {
                is RegistryInfoCardComponent.RegistryInfoCardViewModel -> LayoutIds.registry_uicomponents_wrapper_registry_info_card
                is RegistryInfoListItemComponent.RegistryInfoListItemViewModel -> LayoutIds.registry_uicomponents_wrapper_registry_info_list_item
                is ChecklistCategoryListItemComponent.ChecklistCategoryListItemViewModel -> LayoutIds.registry_uicomponents_wrapper_checklist_category_list_item
                is BrandCardComponent.BrandCardViewModel -> LayoutIds.registry_uicomponents_wrapper_brand_card
                is RegistryOverviewSectionHeaderComponent.RegistryOverviewSectionHeaderViewModel -> LayoutIds.registry_uicomponents_wrapper_registry_overview_section_header
                is NeedSomeHelpComponent.NeedSomeHelpViewModel -> LayoutIds.registry_uicomponents_wrapper_need_some_help
                is YourGiftsSummaryView.YourGiftsSummaryViewModel -> R.layout.registry_uicomponents_wrapper_your_gifts_summary
                else -> brickBuilder.getBrickType()
            }
        )
    }

    /**
     * Passes the event to setSpanSize on the wrapper's own factory and returns nothing.
     */
    fun bindValue(value: BrickEvent) {
        brickBuilder.setSpanSize(value)
    }
}
