/*
 * Opens the date picker on click. It hands the view a calendar set to the current date and time,
 * together with the presenter the listener was built with.
 */
package app.registry.settings.view;

import android.view.View;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final WeddingDetailsPresenter2 owner;
    public final WeddingDetailsView view;

    public DatePickerClickListener(WeddingDetailsView weddingDetailsView, WeddingDetailsPresenter2 weddingDetailsPresenter2) {
        this.view = weddingDetailsView;
        this.owner = weddingDetailsPresenter2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clickedView) {
        // A new calendar is taken on every click, so the picker starts from the moment of the
        // click and not from when the listener was created.
        Calendar calendar = Calendar.getInstance();
        this.view.showDatePicker(calendar, this.owner);
    }
}
