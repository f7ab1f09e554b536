/*
 * Listens for a Boolean signal; on true it resets the activity's pxInfoProvider and then finishes
 * this activity with all activities below it sharing its affinity.
 */
package app.pelraro;

import com.eldaza.mainactivity.MainActivity;

import io.reactivex.functions.Consumer;

public final class ExitAppConsumer implements Consumer {
    public final MainActivity activity;

    public ExitAppConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object obj) {
        // A false value does nothing.
        Boolean exit = (Boolean) obj;
        if (exit) {
            activity.pxInfoProvider.reset();
            activity.finishAffinity();
        }
    }
}
