/*
 * Renders the additional-services section, a coverage text plus a nested list of option rows. Each
 * bind sends taps on the coverage text to ItemListViewModel.onClick and attaches this brick's own
 * BrickDataManager to the holder's RecyclerView. It then adds one AdditionalServicesOptionBrick
 * per item view model, but only while the manager is empty. The manager lives as long as the
 * brick, so the rows are created on the first bind and kept on later binds. Two section bricks are
 * equal when their view models are equal.
 */
package app.warranty.brick;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.brickkit.BrickDataManager;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.shop.belbetia.R;
import app.belbetia.section.ItemListViewModel;
import app.belbetia.section.ItemViewModel;
import app.mvp.BaseViewModelItem;
import app.databinding26.config.BrickConfig;
import app.databinding26.holder.BrickViewHolder;
import app.databinding26.padding.DefaultBrickPadding;

public class AdditionalServicesSectionBrick extends BaseViewModelItem<ItemListViewModel> {

    /**
     * Owned by this brick instance and never replaced. Once it holds rows, later binds add
     * nothing, so changes to the item view models after the first bind do not add rows here.
     */
    public BrickDataManager dataManager = new BrickDataManager();

    public AdditionalServicesSectionBrick(ItemListViewModel viewModel) {
        super(viewModel, new BrickConfig(), new DefaultBrickPadding());
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {
        return new AdditionalServicesSectionHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.byo_additional_services_section_base_brick;
    }

    /**
     * Only the view models are compared. Config, padding and the data manager take no part, and
     * any object of another class is unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof AdditionalServicesSectionBrick) {
            AdditionalServicesSectionBrick brick = (AdditionalServicesSectionBrick)obj;
            return brick.viewModel.equals(viewModel);
        }
        return false;
    }

    /**
     * Combines the superclass hash with the hash of the item view model list, using the usual 31
     * multiplier.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + viewModel.getItemViewModels().hashCode();
        return result;
    }

    @Override
    public void bindViewHolder(BrickViewHolder holder) {
        if (!(holder instanceof AdditionalServicesSectionHolder)) return; // needed to cast holder object
        AdditionalServicesSectionHolder viewHolder = (AdditionalServicesSectionHolder)holder;
        // The inner list does not take part in nested scrolling with its scrolling parent.
        viewHolder.additionalServicesRecyclerView.setNestedScrollingEnabled(false);
        viewHolder.additionalServicesCoverageDescText.setOnClickListener(view -> ItemListViewModel.onClick(this.viewModel, view));
        // The manager is pointed at the current holder's RecyclerView on every bind, before any
        // rows are added, so the rows appear in the list now on screen.
        dataManager.setRecyclerView(viewHolder.additionalServicesRecyclerView);

        // Option bricks are added only when isEmpty() returns true. Because the manager is kept across
        // binds, rebinding reuses it instead of starting from a fresh one.
        if (dataManager.isEmpty()) {
            // Rows are added in the order of the item view models, each wrapping exactly one of
            // them.
            for (ItemViewModel itemViewModel : viewModel.getItemViewModels()) {
                AdditionalServicesOptionBrick additionalServicesOptionBrick = new AdditionalServicesOptionBrick(itemViewModel);
                dataManager.addLast(additionalServicesOptionBrick);
            }
        }

    }

    public static class AdditionalServicesSectionHolder extends BrickViewHolder {

        public RecyclerView additionalServicesRecyclerView;
        public WFTextView additionalServicesCoverageDescText;

        public AdditionalServicesSectionHolder(View itemView) {
            super(itemView);
            additionalServicesRecyclerView = itemView.findViewById(R.id.additional_services_recycler_view);
            additionalServicesCoverageDescText = itemView.findViewById(R.id.additional_services_coverage_desc_text);
        }
    }
}
