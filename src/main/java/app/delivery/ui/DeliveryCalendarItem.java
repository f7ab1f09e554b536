package app.delivery.ui;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import app.databinding26.base.BaseViewModel;
import app.delivery.window.DeliverySchedule;

import java.util.Calendar;

/**
 * Basic VM for the delivery calendar view
 */
public class DeliveryCalendarItem extends BaseViewModel<DeliverySchedule> {
    /**
     * Both callbacks call this without a null check, so it must be non-null.
     */
    private final CalendarInteractions interactions;

    /**
     * Interface for the interactions that are possible with this view model
     */
    public interface CalendarInteractions {
        /**
         * Called when a date that has delivery windows is selected
         *
         * @param date The date that was selected
         */
        void dateSelected(Calendar date);

        /**
         * Called when a date that has delivery windows is unselected
         *
         * @param date The date that was unselected
         */
        void dateUnselected(Calendar date);
    }

    /**
     * The model is the whole schedule. This item only forwards calendar taps and keeps no
     * selection state of its own.
     */
    public DeliveryCalendarItem(DeliverySchedule model, CalendarInteractions interactions) {
        super(model);
        this.interactions = interactions;
    }

    /**
     * Called when a date that has delivery windows is selected
     *
     * @param widget The calendar view
     * @param date   The date that was selected
     */
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date) {
        // The widget is not used. Only the Calendar inside the day is passed on, so the listener's
        // lookup by date depends on that Calendar matching a schedule key.
        interactions.dateSelected(date.getCalendar());
    }

    /**
     * Called when a date that has delivery windows is unselected
     *
     * @param widget   The calendar view
     * @param date     The date that was unselected
     * @param selected true if selected
     */
    public void onDateUnselected(MaterialCalendarView widget, CalendarDay date,
                                 boolean selected) {
        // The selected flag and the widget are ignored, and dateUnselected is always called.
        interactions.dateUnselected(date.getCalendar());
    }
}
