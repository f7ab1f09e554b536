/*
 * Binds a list of child bricks, held in a BrickDataManager, to a horizontal RecyclerView inside
 * one carousel layout. Subclasses supply the view model and fill dataManager. createViewHolder
 * builds a RecyclerViewHolder, and onBindData hands that holder's recycler view to the data
 * manager. onChange first prunes children flagged as removed, then lets the parent class react.
 * The nested holders share a header lookup, and each adds either a recycler view or a view pager.
 */
package homepage.carousel;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.brick.carousel.BrickResourceIds;
import app.productcard.ViewIds;
import app.bricks.size.BrickEvent;
import app.databinding26.config.BrickConfig;
import app.databinding26.base.BaseViewModel;
import app.databinding26.brick.Brick;
import app.databinding26.padding.BrickValue;
import app.databinding26.padding.DefaultBrickPadding;
import app.databinding26.holder.BrickViewHolder;
import app.mvp.BaseViewModelItem;

import com.eldaza.brickkit.BrickDataManager;
import com.eldaza.component.foundational.text.TextComponent;

import java.util.Iterator;

/**
 * Carousel Brick
 *
 * <p>
 * Base brick that binds the bricks of its data manager to a recycler view.
 */
public abstract class CarouselBrick<V extends BaseViewModel> extends BaseViewModelItem<V> {

    /**
     * One data manager per brick instance; it lasts across binds and is pointed at whichever
     * recycler view the latest bind supplies.
     */
    public BrickDataManager dataManager = new BrickDataManager();

    /**
     * When config and padding are omitted, a new BrickConfig and a DefaultBrickPadding are used.
     */
    public CarouselBrick(V viewModel) {
        super(viewModel, new BrickConfig(), new DefaultBrickPadding());
    }

    public CarouselBrick(V viewModel, BrickValue brickPadding) {
        super(viewModel, new BrickConfig(), brickPadding);
    }

    public CarouselBrick(V viewModel, BrickEvent brickConfig, BrickValue brickPadding) {
        super(viewModel, brickConfig, brickPadding);
    }

    @Override
    public int getLayout() {
        return BrickResourceIds.brick_homepage_carousel;
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {

        return new RecyclerViewHolder(view);
    }

    @Override
    public void onChange() {
        // Bricks are removed through the iterator, because removing from the list itself while
        // looping over it can throw ConcurrentModificationException. Pruning runs before
        // super.onChange so the parent sees only live bricks.
        Iterator<Brick> iterator = dataManager.getBricks().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isRemoved()) {
                iterator.remove();
            }
        }
        super.onChange();
    }

    @Override
    public void onBindData(BrickViewHolder abstractViewHolder) {
        // Any other holder type is ignored, so the data manager keeps whatever recycler view it
        // had before.
        if (!(abstractViewHolder instanceof RecyclerViewHolder)) {
            return;
        }

        dataManager.setHorizontalRecyclerView(((RecyclerViewHolder) abstractViewHolder).recyclerView);
    }

    public static class HeaderHolder extends BrickViewHolder {
        public final TextComponent header;

        public HeaderHolder(View itemView) {
            super(itemView);
            header = (TextComponent) itemView.findViewById(ViewIds.header);
        }
    }

    public static class RecyclerViewHolder extends HeaderHolder {
        public final RecyclerView recyclerView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(ViewIds.recycler_view);
        }
    }

    /**
     * Unlike the recycler holder, the pager is looked up by an id the caller passes in.
     */
    public static class ViewPagerHolder extends HeaderHolder {
        public final ViewPager viewPager;

        public ViewPagerHolder(View itemView, @IdRes int viewPagerId) {
            super(itemView);
            viewPager = (ViewPager) itemView.findViewById(viewPagerId);
        }
    }
}
