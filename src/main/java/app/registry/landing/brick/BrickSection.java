/*
 * Base for a landing-page section that shows its own bricks in a nested RecyclerView. The section
 * inflates registry_landing_brick_section, and its SectionViewHolder finds the recycler, the
 * header and the background image. Binding attaches the section's BrickDataManager to that
 * recycler. Subclasses fill the data manager in their own bindViewHolder, and onChange drops
 * removed bricks before the base refresh runs.
 */
package app.registry.landing.brick;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.brickkit.BrickDataManager;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.mvp.BaseViewModelItem;
import app.databinding26.base.BaseViewModel;
import app.databinding26.brick.Brick;
import app.databinding26.config.BrickConfig;
import app.databinding26.padding.BrickValue;
import app.databinding26.holder.BrickViewHolder;
import app.core.registrylanding.R;

import java.util.Iterator;

public class BrickSection<V extends BaseViewModel> extends BaseViewModelItem<V> {

    /**
     * Created once per section in the constructor; it holds the bricks shown in the nested
     * recycler.
     */
    public BrickDataManager dataManager;

    public BrickSection(V viewModel, BrickValue brickValue) {
        super(viewModel, new BrickConfig(), brickValue);
        dataManager = new BrickDataManager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.registry_landing_brick_section;
    }

    @Override
    public BrickViewHolder createViewHolder(View itemView) {
        return new SectionViewHolder(itemView);
    }

    @Override
    public void onChange() {
        Iterator iterBricks = dataManager.getBricks().iterator();

        // drop dismissed bricks before the section refreshes
        while (iterBricks.hasNext()) {
            Brick brick = (Brick) iterBricks.next();
            if (brick.isRemoved()) {
                iterBricks.remove();
            }
        }

        super.onChange();
    }

    @Override
    public void bindViewHolder(BrickViewHolder holder) {
        // Holders of any other type are ignored, which leaves the data manager without a recycler.
        if (!(holder instanceof SectionViewHolder)) {
            return;
        }

        dataManager.setRecyclerView(((SectionViewHolder) holder).recyclerView);
    }

    public static class SectionViewHolder extends BrickViewHolder {
        public final RecyclerView recyclerView;
        public final WFTextView header;
        public final WFSimpleDraweeView draweeView;

        /**
         * Any of the three views is null if the layout lacks its id.
         */
        public SectionViewHolder(View view) {
            super(view);
            this.recyclerView = view.findViewById(R.id.recycler_view);
            this.header = view.findViewById(R.id.header);
            this.draweeView = view.findViewById(R.id.background_image);
        }
    }
}
