/*
 * Rendering contract for the select product list. The presenter calls these in the order the
 * interactor builds the screen: clear, header, section headers, product rows, see more buttons,
 * then hours of operation. In-progress and past orders each have their own see more add and remove
 * methods.
 */
package app.contactus.selectproduct;

import app.contactus.quickservice.ui.ActionsModel;
import app.contactus.quickservice.ui.DeliveryStatusModel;
import app.contactus.quickservice.ui.ImageModel;
import app.contactus.quickservice.ui.ItemModel;
import app.contactus.quickservice.ui.NoOrdersViewFactory;
import app.mvp.TransactionBackNavigable;

import java.util.List;

public interface SelectProductView extends TransactionBackNavigable {
    void addHeaderText(ImageModel imageModel);

    void addHoursOfOperation(ItemModel itemModel);

    void addInitialProducts(List<DeliveryStatusModel> list);

    void addMorePastProducts(List<DeliveryStatusModel> list);

    void addNoOrders(NoOrdersViewFactory noOrdersViewFactory);

    void addPastItemsSeeMoreButton(ActionsModel actionsModel);

    void addPlaceHolderProducts();

    void addProducts(List<DeliveryStatusModel> list);

    void addSectionHeaderText(ImageModel imageModel);

    void addSeeMoreButton(ActionsModel actionsModel);

    void clear();

    void removeSeeMoreButton();

    void removeSeeMoreButtonForPastOrders();
}
