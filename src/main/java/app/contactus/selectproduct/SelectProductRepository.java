/*
 * Data source bound to an interactor: it loads order pages, further pages by cursor, item status
 * and a phone number.
 */
package app.contactus.selectproduct;

import app.contactus.quickservice.model.OrderItemModel;
import app.mvp.ViperViewBinder;

public interface SelectProductRepository extends ViperViewBinder<SelectProductInteractor> {
    void fetchItemStatus(OrderItemModel orderItemModel);

    void loadMoreItems(String str, boolean z);

    void loadOrderItems();

    void loadPortusPhoneNumber();
}
