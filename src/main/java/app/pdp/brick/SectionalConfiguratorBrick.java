/*
 * Shows the sectional configurator options as a nested list. A BrickDataManager holds one
 * SectionalConfiguratorItemBrick per item from the view model and feeds them to the holder's
 * RecyclerView. The items are rebuilt from the view model at construction, on every onChange and
 * on every bind, each time by clearing the manager and adding all items again in their list order.
 */
package app.pdp.brick;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.brickkit.BrickDataManager;

import app.databinding26.config.BrickConfig;
import app.databinding26.padding.DefaultBrickPadding;
import app.databinding26.holder.BrickViewHolder;
import app.mvp.BaseViewModelItem;
import com.eldaza.jossandmain.R;
import com.eldaza.jossandmain.R;
import app.pdp.carousel.SectionalConfiguratorViewModel;

public class SectionalConfiguratorBrick extends BaseViewModelItem<SectionalConfiguratorViewModel> {
    /**
     * Owned by this brick and reused across binds; it is attached to whichever RecyclerView was
     * bound last.
     */
    private BrickDataManager dataManager = new BrickDataManager();

    public static class SectionalViewHolder extends BrickViewHolder {
        public final RecyclerView recyclerView;

        public SectionalViewHolder(View view) {
            super(view);
            this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            // Keeps the inner list out of nested scrolling with its parent.
            this.recyclerView.setNestedScrollingEnabled(false);
        }
    }

    public SectionalConfiguratorBrick(SectionalConfiguratorViewModel sectionalConfiguratorViewModel) {
        super(sectionalConfiguratorViewModel, new BrickConfig(), new DefaultBrickPadding());
        reloadItems();
    }

    public void reloadItems() {
        this.dataManager.clear();
        // An empty item list leaves the manager empty.
        for (SectionalConfiguratorItemBrick itemBrick : ((SectionalConfiguratorViewModel) this.viewModel).getSectionalItems()) {
            this.dataManager.addLast(itemBrick);
        }
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {
        return new SectionalViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pdp_sectional_configurator_brick;
    }

    @Override
    public void onChange() {
        super.onChange();
        this.dataManager.clear();
        reloadItems();
        refresh();
    }

    @Override
    public void bindViewHolder(BrickViewHolder holder) {
        if (holder instanceof SectionalViewHolder) {
            // The manager is emptied before it is pointed at the new RecyclerView; reloadItems
            // then adds the items back.
            this.dataManager.clear();
            RecyclerView recyclerView = ((SectionalViewHolder) holder).recyclerView;
            recyclerView.setNestedScrollingEnabled(false);
            this.dataManager.setRecyclerView(recyclerView);
            reloadItems();
        }
    }
}
