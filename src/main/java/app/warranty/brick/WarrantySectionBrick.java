/*
 * Shows a warranty section for a PriceViewModel as a nested RecyclerView of option bricks, one per
 * ProductPriceCard, above a save button. The constructor fills a private BrickDataManager with the
 * option bricks. bindViewHolder then attaches that manager to the holder's RecyclerView, sets the
 * button's visibility from the data model and sends its clicks to PriceViewModel.onClick.
 * WarrantyHolder looks up both views once for each inflated item.
 */
package app.warranty.brick;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.brickkit.BrickDataManager;
import com.eldaza.component.foundational.button.ButtonComponent;

import app.databinding26.config.BrickConfig;
import app.databinding26.holder.BrickViewHolder;
import app.databinding26.padding.DefaultBrickPadding;
import app.databinding26.brick.Brick.BrickBuilder;
import app.mvp.BaseViewModelItem;
import app.ui.click2.ProductPriceCard;
import app.ui.drawable.LayoutIds;
import belbetia.ViewIds;
import app.belbetia.section.PriceViewModel;
import app.ar.util.HelperUtils;

public class WarrantySectionBrick extends BaseViewModelItem<PriceViewModel> {

    /**
     * Belongs to the brick rather than to any holder, so each rebind attaches the same option
     * bricks to whichever RecyclerView the current holder has.
     */
    private BrickDataManager dataManager = new BrickDataManager();

    public WarrantySectionBrick(PriceViewModel viewModel) {
        super(viewModel, new BrickConfig(), new DefaultBrickPadding());

        // One option brick per warranty option
        if (dataManager.isEmpty()) {
            // Option bricks are added only here, at construction, and only when dataManager.isEmpty()
            // returns true. Later changes to the option list add no bricks.
            for (ProductPriceCard priceCard : viewModel.getItemViewModels()) {
                BrickBuilder brickBuilder = new BrickBuilder(LayoutIds.byo_brick_warranty_option);
                HelperUtils.addDefaultComponent(brickBuilder);
                // Each card becomes the viewModel variable of its own option brick, and addLast
                // keeps the order of getItemViewModels.
                brickBuilder.addVariable(ViewIds.viewModel, priceCard);
                dataManager.addLast(brickBuilder.build());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.relateditems_domain_warranty_section_base_brick;
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {
        return new WarrantyHolder(view);
    }

    @Override
    public boolean equals(Object object) {
        // Two section bricks are equal when their view models are equal; option bricks, config and
        // padding are not compared.
        if (object instanceof WarrantySectionBrick) {
            return ((WarrantySectionBrick) object).viewModel.equals(viewModel);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines super.hashCode, the hash of the option list and the hash of the view model,
        // using the usual multiplier of 31.
        int result = super.hashCode();
        result = 31 * result + viewModel.getItemViewModels().hashCode();
        result = 31 * result + viewModel.hashCode();
        return result;
    }

    @Override
    public void bindViewHolder(BrickViewHolder viewHolder) {
        // Holders of any other type are left as they are.
        if (!(viewHolder instanceof WarrantyHolder)) {
            return;
        }

        WarrantyHolder warrantyHolder = (WarrantyHolder) viewHolder;
        dataManager.setRecyclerView(warrantyHolder.warrantyRecyclerView);
        // GONE rather than INVISIBLE, so a hidden save button takes up no space.
        warrantyHolder.warrantySaveButton.setVisibility(viewModel.getDataModel().getShowSaveButton() ? View.VISIBLE : View.GONE);
        // The view model is copied to a local for the lambda; each click passes it, with the
        // clicked view, to the static PriceViewModel.onClick.
        PriceViewModel priceViewModel = viewModel;
        warrantyHolder.warrantySaveButton.setOnClickListener(view -> PriceViewModel.onClick(priceViewModel, view));
    }

    public static final class WarrantyHolder extends BrickViewHolder {
        public RecyclerView warrantyRecyclerView;

        public ButtonComponent warrantySaveButton;


        public WarrantyHolder(View itemView) {
            super(itemView);
            warrantyRecyclerView = (RecyclerView) itemView.findViewById(app.productcard.ViewIds.warranty_recycler_view);
            // With nested scrolling off, the inner list does not scroll on its own and moves with
            // the outer list.
            warrantyRecyclerView.setNestedScrollingEnabled(false);
            warrantySaveButton = (ButtonComponent) itemView.findViewById(app.productcard.ViewIds.warranty_save_button);
        }
    }
}
