/*
 * Fills a recently viewed list by turning RecentlyViewedView calls from the presenter into bricks
 * in the inherited dataManager. Each add method builds a DataBoundBrick with one of the recently
 * viewed LayoutIds, binds the given model to ViewIds.viewModel, and sets padding or a behavior.
 * Where a brick lands depends on what is already listed: addTitle puts it first, and
 * addProductHeader appends it. addSearchHeader places its brick after the first title brick, and
 * addRecentSearch places its bricks after the first header brick. The header and search calls
 * therefore only take effect once their anchor brick is present.
 */
package com.eldaza.recentlyviewed;

import com.eldaza.brickkit.BrickDataManager;

import app.ar.util.HelperUtils;
import app.mvp.RetainedPresenterFragment;
import com.eldaza.lists.addtolistbottomsheet.AddToListBottomSheetFragment.PaddingDecoration;
import app.features.bricks.behavior.RecentSearchClickHandler;
import app.databinding26.brick.Brick;
import app.features.bricks.brick.DataBoundBrick;
import app.databinding26.padding.BrickPaddingFactory;
import app.productcard.DimenIds;
import app.recentlyviewed.LayoutIds;
import app.recentlyviewed.RecentlyViewedAdapter;
import app.recentlyviewed.RecentlyViewedPresenter;
import app.recentlyviewed.RecentlyViewedRouter;
import app.recentlyviewed.RecentlyViewedView;
import app.recentlyviewed.ViewIds;
import app.recentlyviewed.item.ProductHeaderViewModel;
import app.recentlyviewed.item.RecentSearchModel;
import app.recentlyviewed.item.RecentlyViewedItemViewModel;
import app.recentlyviewed.item.TitleDescriptionViewModel;

import java.util.LinkedList;
import java.util.List;

public class RecentlyViewedFragment extends
        RetainedPresenterFragment<RecentlyViewedPresenter, RecentlyViewedRouter, RecentlyViewedAdapter>
        implements RecentlyViewedView {

    /**
     * Set from outside. addTitle, addRecentSearch and both header methods call methods on it, so
     * it must be non-null before they run or they throw NullPointerException.
     */
    public BrickPaddingFactory brickPaddingFactory;

    public static RecentlyViewedFragment newInstance() {
        return new RecentlyViewedFragment();
    }

    @Override
    public void clear() {
        dataManager.clear();
    }

    @Override
    public void addFlashDealProduct(RecentlyViewedItemViewModel product) {
        // The flash deal and product bricks differ only in layout id. Both bind to
        // ViewIds.viewModel, use PaddingDecoration and pass the four and eight dp dimens to
        // HelperUtils.addBrickComponent.
        BrickDataManager dataManager = this.dataManager;
        DataBoundBrick.BrickBuilder builder = new DataBoundBrick.BrickBuilder(LayoutIds.recently_viewed_flash_deal_brick);
        builder.bind(ViewIds.viewModel, product);
        builder.setBehavior(new PaddingDecoration());
        HelperUtils.addBrickComponent(brickPaddingFactory, DimenIds.four_dp, DimenIds.eight_dp, builder, dataManager);
    }

    @Override
    public void addProduct(RecentlyViewedItemViewModel product) {
        BrickDataManager dataManager = this.dataManager;
        DataBoundBrick.BrickBuilder builder = new DataBoundBrick.BrickBuilder(LayoutIds.recently_viewed_product_brick);
        builder.bind(ViewIds.viewModel, product);
        builder.setBehavior(new PaddingDecoration());
        HelperUtils.addBrickComponent(brickPaddingFactory, DimenIds.four_dp, DimenIds.eight_dp, builder, dataManager);
    }

    @Override
    public void addTitle(TitleDescriptionViewModel viewModel) {
        BrickDataManager dataManager = this.dataManager;
        DataBoundBrick.BrickBuilder builder = new DataBoundBrick.BrickBuilder(LayoutIds.recently_viewed_title_brick);
        builder.bind(ViewIds.viewModel, viewModel);
        builder.setPadding(brickPaddingFactory.createPadding(DimenIds.four_dp, DimenIds.eight_dp));
        // addFirst keeps the title at the top whatever was added before it, and addSearchHeader
        // later looks for this brick as its anchor.
        dataManager.addFirst(builder.build());
    }

    @Override
    public void addRecentSearch(List<RecentSearchModel> searches) {
        List<Brick> searchBricks = new LinkedList<>();
        for (RecentSearchModel item: searches) {
            // One brick per search. An empty list builds none, and the insertion below then adds
            // nothing.
            DataBoundBrick.BrickBuilder builder = new DataBoundBrick.BrickBuilder(LayoutIds.recently_viewed_recent_search_brick);
            builder.bind(ViewIds.viewModel, item);
            builder.setBehavior(new RecentSearchClickHandler());
            builder.setPadding(brickPaddingFactory.createPadding(DimenIds.four_dp, DimenIds.eight_dp));
            searchBricks.add(builder.build());
        }

        // Insert the search bricks, in order, right after the first header brick.
        for (Brick brick: dataManager.getBricks()) {
            if (brick.getLayoutId() == LayoutIds.recently_viewed_header_brick) {
                // prevBrick moves on to each inserted brick, so searches A, B and C end up as
                // header, A, B, C rather than header, C, B, A.
                Brick prevBrick =  brick;
                for (Brick searchBrick : searchBricks) {
                    dataManager.addBrickAfter(prevBrick, searchBrick);
                    prevBrick = searchBrick;
                }
                // Stops after the first header, so a later header brick gets no searches. With no
                // header in the list, the built bricks are dropped.
                break;
            }
        }
    }

    @Override
    public void addSearchHeader(ProductHeaderViewModel viewModel) {
        // Nothing is added when no title brick is present, so addTitle has to run first.
        for (Brick brick: dataManager.getBricks()) {
            if (brick.getLayoutId() == LayoutIds.recently_viewed_title_brick) {
                BrickDataManager dataManager = this.dataManager;
                DataBoundBrick.BrickBuilder builder = new DataBoundBrick.BrickBuilder(LayoutIds.recently_viewed_header_brick);
                builder.bind(ViewIds.viewModel, viewModel);
                // Uses the same four edge dimens as addProductHeader, so both kinds of header get
                // the same padding.
                builder.setPadding(brickPaddingFactory.createEdgePadding(
                        DimenIds.eight_dp,
                        DimenIds.recently_viewed_eighteen_dp,
                        DimenIds.four_dp,
                        DimenIds.four_dp
                ));
                // The new header sits right after the title. If it is the first header in the
                // list, addRecentSearch then puts its searches directly after it.
                dataManager.addBrickAfter(brick, builder.build());
                break;
            }
        }
    }

    @Override
    public void addProductHeader(ProductHeaderViewModel viewModel) {
        BrickDataManager dataManager = this.dataManager;
        DataBoundBrick.BrickBuilder builder = new DataBoundBrick.BrickBuilder(LayoutIds.recently_viewed_header_brick);
        builder.bind(ViewIds.viewModel, viewModel);
        builder.setPadding(brickPaddingFactory.createEdgePadding(
                DimenIds.eight_dp,
                DimenIds.recently_viewed_eighteen_dp,
                DimenIds.four_dp,
                DimenIds.four_dp
        ));
        // Appended at the end, so unlike addSearchHeader this header needs no title brick. If it
        // is the first header brick, addRecentSearch inserts its searches after it.
        dataManager.addLast(builder.build());
    }
}
