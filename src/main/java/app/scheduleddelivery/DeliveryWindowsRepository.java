/*
 * Saves a delivery window either for checkout or for a purchase order, reporting back to the bound
 * interactor.
 */
package app.scheduleddelivery;

import app.mvp.ViperViewBinder;
import app.delivery.window.DeliveryWindow;

public interface DeliveryWindowsRepository extends ViperViewBinder<DeliveryWindowsInteractor> {

    void saveWindowForCheckout(DeliveryWindow window);

    void saveWindowForPurchaseOrder(DeliveryWindow window, String purchaseOrder);
}
