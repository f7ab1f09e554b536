/*
 * Contract the interactor uses to drive the select product screen: each method turns interactor
 * data into display models and pushes them to the view. On the product methods, the boolean marks
 * the in-progress section (true) or the past orders section (false).
 */
package app.contactus.selectproduct;

import app.contactus.quickservice.model.CallingHoursModel;
import app.contactus.quickservice.model.HeaderModel;
import app.contactus.quickservice.model.OrderItemModel;
import app.mvp.ViperPresenter;

import java.util.List;

public interface SelectProductPresenter extends ViperPresenter<SelectProductView, SelectProductRouter> {
    void clearProducts();

    void removeSeeMoreButton();

    void removeSeeMoreButtonForPastOrders();

    void showHeaderText(HeaderModel headerModel);

    void showHoursOfOperation(CallingHoursModel callingHoursModel);

    void showInitialProducts(List<OrderItemModel> list, boolean z);

    void showMorePastProducts(List<OrderItemModel> list, boolean z);

    void showNoOrders();

    void showPastItemsSeeMoreButton(boolean z);

    void showPlaceHolderProducts();

    void showProducts(List<OrderItemModel> list, boolean z);

    void showSectionHeaderText(HeaderModel headerModel);

    void showSeeMoreButton(boolean z);
}
