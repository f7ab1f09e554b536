/*
 * Presenter between the interactor and the view. attachView stores the view, gives the router to
 * the interactor, tracks the screen, clears the view and starts loading orders. The view must
 * therefore be attached before any interactor callback reaches a show method. Each show method
 * wraps interactor models into view models that carry the interactor as listener. detachView drops
 * the view and has the interactor release its router and subscriptions.
 */
package app.contactus.selectproduct;

import android.content.res.Resources;

import app.contactus.quickservice.model.CallingHoursModel;
import app.contactus.quickservice.model.HeaderModel;
import app.contactus.quickservice.model.OrderItemModel;
import app.contactus.quickservice.ui.ActionsModel;
import app.contactus.quickservice.ui.DeliveryStatusModel;
import app.contactus.quickservice.ui.ImageModel;
import app.contactus.quickservice.ui.ItemModel;
import app.contactus.quickservice.ui.NoOrdersViewFactory;
import app.mvp.BackNavigable;
import app.mvp.ViperRouter;
import app.ui.model.NavigationRowDataModel;

import java.util.ArrayList;
import java.util.List;

public class SelectProductPresenterImpl implements SelectProductPresenter {
    private final Resources resources;
    private SelectProductView view;
    private final SelectProductInteractor interactor;
    private final SelectProductTracker tracker;


    public SelectProductPresenterImpl(
            SelectProductInteractor selectProductInteractor,
            SelectProductTracker selectproducttracker,
            Resources resources1) {

        interactor = selectProductInteractor;
        tracker = selectproducttracker;
        resources = resources1;
        // Registering here lets the interactor call back into this presenter right after
        // construction, though view stays null until attachView.
        selectProductInteractor.setPresenter(this);
    }

    @Override
    public void showHeaderText(HeaderModel header) {
        view.addHeaderText(new ImageModel(header));
    }

    @Override
    public void showSeeMoreButton(boolean show) {
        // The interactor is passed as the listener for the button's actions.
        view.addSeeMoreButton(new ActionsModel(interactor, show));

    }

    @Override
    public void attachView(SelectProductView iView, SelectProductRouter iRouter) {
        view = (SelectProductView) iView;
        // Setting the router before loadOrders also forwards the initial request to that router.
        interactor.setRouter((SelectProductRouter) iRouter);
        tracker.trackScreenView();

        // Clearing first makes a re-attach start from an empty list rather than adding to earlier
        // rows.
        view.clear();
        interactor.loadOrders();
    }

    @Override
    public void showNoOrders() {
        // The no orders view also gets the interactor, so its interactions route back to it.
        view.addNoOrders(new NoOrdersViewFactory(new NavigationRowDataModel(),resources,interactor));
    }

    @Override
    public void showInitialProducts(List<OrderItemModel> products, boolean isInProgressSection) {
        ArrayList<DeliveryStatusModel> deliveryStatusDataModels = new ArrayList<>();
        for (OrderItemModel product: products) {
            // Rows are built in input order, each carrying the interactor and the section flag.
            deliveryStatusDataModels.add(new DeliveryStatusModel(product, interactor,resources,isInProgressSection));
        }
        view.addInitialProducts(deliveryStatusDataModels);
    }

    @Override
    public void clearProducts() {
        view.clear();
    }

    @Override
    public void detachView() {
        // Until attachView runs again, no show call may arrive, since view is null.
        view = null;
        interactor.onViewDestroyed();
    }

    @Override
    public void showProducts(List<OrderItemModel> products,boolean isInProgress) {
        ArrayList<DeliveryStatusModel> deliveryStatusDataModels = new ArrayList<>();
        for (OrderItemModel product: products) {
            deliveryStatusDataModels.add(new DeliveryStatusModel(product, interactor,resources,isInProgress));
        }
        view.addProducts(deliveryStatusDataModels);
    }

    @Override
    public void showMorePastProducts(List<OrderItemModel> products, boolean isInProgressSection) {
        ArrayList<DeliveryStatusModel> deliveryStatusDataModels = new ArrayList<>();
        for (OrderItemModel product: products) {
            deliveryStatusDataModels.add(new DeliveryStatusModel(product, interactor,resources, isInProgressSection));
        }
        view.addMorePastProducts(deliveryStatusDataModels);
    }

    /**
     * Nothing to release here; cleanup happens in detachView.
     */
    @Override
    public void destroy() {

    }

    @Override
    public void showPastItemsSeeMoreButton(boolean show) {
        view.addPastItemsSeeMoreButton(new ActionsModel(interactor, show));
    }

    @Override
    public void showHoursOfOperation(CallingHoursModel callingHours) {
        view.addHoursOfOperation(new ItemModel(callingHours));
    }

    @Override
    public void showPlaceHolderProducts() {
        view.addPlaceHolderProducts();
    }

    @Override
    public void removeSeeMoreButton() {
        view.removeSeeMoreButton();
    }

    @Override
    public void removeSeeMoreButtonForPastOrders() {
        view.removeSeeMoreButtonForPastOrders();
    }

    @Override
    public void showSectionHeaderText(HeaderModel header) {
        view.addSectionHeaderText(new ImageModel(header));
    }
}
