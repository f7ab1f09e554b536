/*
 * Declares what the delivery window screen must show: the calendar, the window items and the
 * selected window text, plus an emptiness check that decides whether the first display runs, and a
 * hook for the save button.
 */
package app.scheduleddelivery;

import android.view.View;

import app.mvp.TransactionBackNavigable;
import app.delivery.ui.DeliveryCalendarItem;
import app.delivery.ui.DeliveryWindowItem;
import app.delivery.ui.SelectedWindowTextItem;
import app.ui.calendar.CalendarHost;

import java.util.List;

public interface DeliveryWindowsView extends TransactionBackNavigable, CalendarHost {
    void setupCalendar(DeliveryCalendarItem calendarItem);

    void updateWindows(List<DeliveryWindowItem> windows);

    void setupCurrentWindow(SelectedWindowTextItem selectedWindow);

    boolean isEmpty();

    void setSaveClickListener(View.OnClickListener listener);
}
