/*
 * Shows a protection plan card as a brick whose layout holds a nested list of plan option bricks
 * and a save button. The option bricks are built once from the card's plan items when the brick is
 * constructed. Each bind attaches that list to the holder's RecyclerView and sets up the button
 * from the card's data.
 */
package d.a.u4.warranty

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ar.util.HelperUtils
import app.databinding26.config.BrickConfig
import app.databinding26.brick.Brick2
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.holder.BrickViewHolder
import app.mvp.BaseViewModelItem
import app.product2.AttributeIds
import app.ui.drawable.LayoutIds
import app.product2.StringIds
import app.productcard.ViewIds
import app.relateditems.cards.ProtectionPlanCard
import app.relateditems.cards.ProtectionPlanViewAction
import com.eldaza.brickkit.BrickDataManager
import com.eldaza.component.foundational.button.ButtonComponent

/**
 * Each item from createPlanItems() is rendered as its own option brick inside this brick's nested
 * list, which optionsDataManager holds.
 */
class WarrantySectionBrick(private val warrantySectionViewModel: ProtectionPlanCard) : BaseViewModelItem<ProtectionPlanCard>(warrantySectionViewModel, BrickConfig(), DefaultBrickPadding()) {

    /**
     * Declared above the init block because Kotlin runs initializers in source order; moved below
     * it, the field would still be null when init fills it.
     */
    private val optionsDataManager = BrickDataManager()

    override fun getLayoutId(): Int = LayoutIds.relateditems_domain_warranty_section_base_brick

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return WarrantyViewHolder(itemView)
    }

    init {
        if (optionsDataManager.isEmpty) {
            for (item in warrantySectionViewModel.createPlanItems()) {
                optionsDataManager.addLast(
                    Brick2.BrickBuilder(LayoutIds.brick_warranty_option)
                        .also {
                            // Each option brick gets the default component setup and one plan item
                            // as its viewModel variable, one brick per item in the order
                            // createPlanItems() returns them.
                            HelperUtils.addDefaultComponent(it)
                            it.setVariable(AttributeIds.viewModel, item)
                        }
                        .build()
                )
            }
        }
    }

    /**
     * Equality looks only at the view model.
     */
    override fun equals(other: Any?): Boolean {
        return other is WarrantySectionBrick && other.viewModel == this.viewModel
    }

    override fun hashCode(): Int {
        return super.hashCode() * warrantySectionViewModel.createPlanItems().hashCode() * 31
    }

    /**
     * Holders of any other type are ignored. The button view model is rebuilt on every bind, so
     * its text and click action always follow the current card.
     */
    override fun bindViewHolder(holder: BrickViewHolder) {
        if (holder !is WarrantyViewHolder) return
        optionsDataManager.setRecyclerView(holder.warrantyRecyclerView)
        val buttonBuilder = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
        // A resource id of 0 means "keep the default drawable"
        0.takeIf { it != 0 }?.let { buttonBuilder.setBackgroundDrawableResDisabled(it) }
        0.takeIf { it != 0 }?.let { buttonBuilder.setBackgroundDrawableResEnabled(it) }
        buttonBuilder.fillParent()
        buttonBuilder.setText(holder.itemView.context.getString(StringIds.related_items_save))
        buttonBuilder.setButtonClickListener(ProtectionPlanViewAction(viewModel))
        holder.warrantySaveButton.componentViewModel =
            buttonBuilder
        // GONE rather than INVISIBLE, so the button takes no space when showSaveButton is false.
        holder.warrantySaveButton.visibility =
            if (!viewModel.dataModel.showSaveButton) View.GONE else View.VISIBLE
    }

    /**
     * Looks up the nested list and the save button once per holder. Nested scrolling is turned off
     * so the inner list does not take part in nested scrolling with the outer one.
     */
    inner class WarrantyViewHolder(itemView: View) : BrickViewHolder(itemView) {
        val warrantyRecyclerView: RecyclerView
        val warrantySaveButton: ButtonComponent

        init {
            warrantyRecyclerView = itemView.findViewById(ViewIds.warranty_recycler_view)
            warrantyRecyclerView.isNestedScrollingEnabled = false
            warrantySaveButton = itemView.findViewById(ViewIds.warranty_save_button)
        }
    }
}
