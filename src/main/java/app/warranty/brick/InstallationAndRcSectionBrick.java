/*
 * Renders the installation-and-required-components section, a coverage text plus a nested list.
 * Each bind sends taps on the coverage text to ItemGroupViewModel.onClick and attaches this
 * brick's own BrickDataManager to the holder's RecyclerView. While that manager is empty, it adds
 * one InstallationAndRcOptionBrick per expandable item view model, handing each one that model's
 * child view models. The manager is a field, so the option rows are built on the first bind and
 * kept afterwards. Two section bricks are equal when their view models are equal.
 */
package app.warranty.brick;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.brickkit.BrickDataManager;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.shop.belbetia.R;
import app.belbetia.section.ExpandableItemViewModel;
import app.belbetia.section.ItemGroupViewModel;
import app.mvp.BaseViewModelItem;
import app.databinding26.config.BrickConfig;
import app.databinding26.holder.BrickViewHolder;
import app.databinding26.padding.DefaultBrickPadding;

public class InstallationAndRcSectionBrick extends BaseViewModelItem<ItemGroupViewModel> {

    /**
     * Belongs to this brick and outlives binds. After the first bind fills it, later binds leave
     * its rows as they are.
     */
    public BrickDataManager dataManager = new BrickDataManager();

    public InstallationAndRcSectionBrick(ItemGroupViewModel viewModel) {
        super(viewModel, new BrickConfig(), new DefaultBrickPadding());
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {
        return new InstallationAndRcSectionHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.byo_installation_and_rc_section_base_brick;
    }

    /**
     * Only view models are compared. Bricks of any other class are never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof InstallationAndRcSectionBrick) {
            InstallationAndRcSectionBrick brick = (InstallationAndRcSectionBrick)obj;
            return brick.viewModel.equals(viewModel);
        }
        return false;
    }

    /**
     * Combines the superclass hash with the hash of the list of expandable item view models, using
     * the 31 multiplier.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + viewModel.getItemViewModels().hashCode();
        return result;
    }

    @Override
    public void bindViewHolder(BrickViewHolder holder) {
        if (!(holder instanceof InstallationAndRcSectionHolder)) return; // needed to cast holder object
        InstallationAndRcSectionHolder viewHolder = (InstallationAndRcSectionHolder)holder;
        // The inner list does not take part in nested scrolling with its scrolling parent.
        viewHolder.installationAndRequiredComponentsRecyclerView.setNestedScrollingEnabled(false);
        viewHolder.installationAndRequiredComponentsCoverageDescText.setOnClickListener(view -> ItemGroupViewModel.onClick(this.viewModel, view));
        // The manager must be attached to this holder's list before rows are added, so the rows
        // show up in the view now being bound.
        dataManager.setRecyclerView(viewHolder.installationAndRequiredComponentsRecyclerView);

        // Option bricks are added only when isEmpty() returns true, in the order of the item view
        // models.
        if (dataManager.isEmpty()) {
            for (ExpandableItemViewModel itemViewModel : viewModel.getItemViewModels()) {
                // Each option brick gets its own model's child list, which becomes that option's
                // nested required-component rows.
                InstallationAndRcOptionBrick installationAndRcOptionBrick = new InstallationAndRcOptionBrick(itemViewModel.getChildViewModels(), itemViewModel);
                dataManager.addLast(installationAndRcOptionBrick);
            }
        }

    }

    public static final class InstallationAndRcSectionHolder extends BrickViewHolder {

        public RecyclerView installationAndRequiredComponentsRecyclerView;
        public WFTextView installationAndRequiredComponentsCoverageDescText;

        public InstallationAndRcSectionHolder(View itemView) {
            super(itemView);
            installationAndRequiredComponentsRecyclerView = itemView.findViewById(R.id.installation_and_rc_recycler_view);
            installationAndRequiredComponentsCoverageDescText = itemView.findViewById(R.id.installation_and_rc_coverage_desc_text);
        }
    }
}
