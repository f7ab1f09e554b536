/*
 * Declares the logic side of the delivery window screen: showing windows, saving the chosen window
 * and reacting to a successful save, plus calendar and window item events.
 */
package app.scheduleddelivery;

import app.mvp.ViperView;
import app.delivery.ui.DeliveryCalendarItem;
import app.delivery.ui.DeliveryWindowItem;

public interface DeliveryWindowsInteractor extends ViperView<DeliveryWindowsPresenter, DeliveryWindowsRouter>,
        DeliveryCalendarItem.CalendarInteractions, DeliveryWindowItem.WindowInteractions {
    void showDeliveryWindows();

    void onSaveSucceeded();

    void saveSelectedWindow();
}
