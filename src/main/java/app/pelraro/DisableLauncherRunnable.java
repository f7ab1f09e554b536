/*
 * Wraps a MainActivity in a Runnable that, when run, switches that activity's own component to the
 * enabled state through its PackageManager.
 */
package app.pelraro;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.eldaza.mainactivity.MainActivity;

public final class DisableLauncherRunnable implements Runnable {
    /**
     * Serves as the Context for the ComponentName and as the source of the PackageManager.
     */
    public final MainActivity activity;

    public DisableLauncherRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // Enables the MainActivity component without killing the app.
        activity.getPackageManager().setComponentEnabledSetting(
                new ComponentName(activity, MainActivity.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }
}
