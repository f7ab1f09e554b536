/*
 * Connects the option selection host view to the interactor. The constructor registers itself as
 * the interactor's presenter; attachView passes the router and product on and loads options when
 * the list is empty. showItems rebuilds the list as one brick per option view model, each with a
 * click handler that reports back to the interactor. detachView and destroy pass the view's
 * lifecycle on to the interactor.
 */
package app.productoptions;

import android.content.res.Resources;

import app.text.ViewClickThrottle;
import app.databinding26.padding.BrickPaddingFactory;
import app.databinding26.brick.Brick2;
import app.mvp.BackNavigable;
import app.mvp.ViperRouter;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class ProductOptionPresenter implements ProductListView {

    private final ProductDetailView interactor;
    private final BrickPaddingFactory brickPaddingFactory;
    private OptionSelectHost view;
    private final String addToCartTrackingEventName;
    private final ViewClickThrottle viewClickThrottler;
    private final Resources resources;

    public ProductOptionPresenter(ProductDetailView interactor,
                                  BrickPaddingFactory brickPaddingFactory,
                                  ViewClickThrottle viewClickThrottler,
                                  String addToCartTrackingEventName,
                                  Resources resources) {
        this.interactor = interactor;
        // The interactor calls back into showItems, setTitle and the others, so it must know its
        // presenter before anything else.
        this.interactor.setPresenter(this);
        this.brickPaddingFactory = brickPaddingFactory;
        this.addToCartTrackingEventName = addToCartTrackingEventName;
        this.viewClickThrottler = viewClickThrottler;
        this.resources = resources;
    }

    @Override
    public void showMessage(String message) {
        // The progress dialog is hidden first so the message is not covered by it.
        if (view != null) {
            view.hideProgressDialog();
        }

        view.showToast(message);
    }

    @Override
    public void showItems(List<OptionSelectItemViewModel> viewModels) {
        if (view != null) {
            // Clears the list and then adds all bricks in one addLast call; nothing happens while
            // no view is attached.
            view.getDataManager().clear();
            Collection<Brick2> bricks = new LinkedList<>();

            for (OptionSelectItemViewModel viewModel : viewModels) {
                Brick2.BrickBuilder builder = new Brick2.BrickBuilder(LayoutIds.optionselect_option_select_item);
                builder.setPadding(brickPaddingFactory.getPadding(DimenIds.one_dp));

                // Each option gets its own click handler, which reports the pick to the interactor
                // and throttles repeated clicks.
                ProductOptionClickHandler handler = new ProductOptionClickHandler(viewModel,
                        interactor, addToCartTrackingEventName, viewClickThrottler);
                builder.bind(JalvoRia.viewModel, handler);
                bricks.add(builder.build());
            }
            view.getDataManager().addLast(bricks);
        }
    }

    @Override
    public void attachView(OptionSelectHost view, OptionSelectView router) {
        this.view = view;
        // The order matters: the router and product are set before refresh, because refresh does
        // nothing without a product.
        interactor.setRouter(router);
        interactor.showProduct(view.getProduct());

        // An empty list loads the options; a list already shown while navigating back is only
        // tracked.
        if (view.getDataManager().isEmpty()) {
            interactor.refresh();
        } else if (view.isNavigatingBack()) {
            interactor.onBackNavigation();
        }
    }

    @Override
    public void detachView() {
        // The view is cleared before the interactor drops its router and cancels background work.
        this.view = null;
        interactor.onViewDestroyed();
    }

    @Override
    public void destroy() {
        interactor.onDestroy();
    }

    @Override
    public void closeActivity() {
        view.closeActivity();
    }

    @Override
    public void hideLoading() {
        if (view != null) {
            view.hideProgressDialog();
        }
    }

    @Override
    public boolean handleBackPress() {
        return interactor.handleBackPress();
    }

    @Override
    public void setTitle(String title) {
        // Shows the category name inside the formatted select-option title.
        view.setTitle(resources.getString(StringResources.domain_select_option_format, title));
    }

    @Override
    public void showEmptyState() {
        // The interactor calls this while add-to-cart validation runs, so a progress dialog is
        // shown.
        view.showProgressDialog();
    }
}
