/*
 * Declares how the delivery window screen is fed: a full display of a schedule, a date choice, and
 * a refresh of the window list.
 */
package app.scheduleddelivery;

import app.mvp.ViperPresenter;
import app.delivery.window.DeliverySchedule;
import app.delivery.window.DeliveryWindow;

import java.util.Calendar;
import java.util.List;

public interface DeliveryWindowsPresenter extends ViperPresenter<DeliveryWindowsView, DeliveryWindowsRouter> {
    void displayDeliveryWindows(DeliverySchedule deliveryWindowsDataModel);

    void selectDate(Calendar date);

    void updateWindows(List<DeliveryWindow> windows);
}
