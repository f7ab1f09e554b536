/*
 * Shows a 12-hour time picker and reports the picked time. newInstance stores the listener and
 * start time in plain fields, which onCreateDialog passes to TimePickerDialog with this fragment
 * as the callback. onTimeSet then writes the picked time to the listener's data model.
 */
package app.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import app.debugoptions.universalpreview.PreviewSourceHolder;
import app.universal.preview.model.UniversalPreviewDataModel;

public class TimePickerFragment extends androidx.fragment.app.DialogFragment implements TimePickerDialog.OnTimeSetListener {
    private int hours;
    private int minutes;
    private TimeSetListener listener;

    public interface TimeSetListener {
    }

    public static TimePickerFragment newInstance(TimeSetListener listener, int hours, int minutes) {

        TimePickerFragment frag = new TimePickerFragment();
        frag.listener = listener;
        frag.hours = hours;
        frag.minutes = minutes;
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Create a new instance of TimePickerDialog and return it
        return new TimePickerDialog(getContext(), this, hours, minutes, false);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Nothing happens without a listener or while the activity is finishing; the listener must
        // be a PreviewSourceHolder or the cast throws.
        if (null != listener && !getActivity().isFinishing()) {
            UniversalPreviewDataModel model = ((PreviewSourceHolder) listener).dataSource;
            model.setTime(hourOfDay, minute);
        }
    }
}
