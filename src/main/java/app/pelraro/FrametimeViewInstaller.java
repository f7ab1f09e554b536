/*
 * As an RxJava Consumer that ignores its emitted value, adds a frametime overlay to the activity's
 * top-level FrameLayout when it is absent, registers a presenter for its status view with the
 * activity's FrametimeMonitor, then starts monitoring the activity window.
 */
package app.pelraro;

import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eldaza.mainactivity.MainActivity;

import app.frametime.FrametimeMonitor;
import app.frametime.FrametimePresenter;

import io.reactivex.functions.Consumer;

public final class FrametimeViewInstaller implements Consumer {
    public final MainActivity activity;

    public FrametimeViewInstaller(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object obj) {
        int frametimeStatusId = IdResourceIds.layout_frametime_status;
        // Once the status view exists, later accepts skip inflation and registration, so only
        // startMonitoring repeats.
        if (activity.findViewById(frametimeStatusId) == null) {
            // Inflate the frametime overlay once if it is not yet in the layout
            FrameLayout topLevelLayout = (FrameLayout) activity.findViewById(IdResourceIds.top_level_coordinator_layout);
            LayoutInflater.from(activity).inflate(LayoutResourceIds.frametime_view_monitor, topLevelLayout, true);
            ImageView statusView = (ImageView) activity.findViewById(frametimeStatusId);
            // If inflation yields no view with that id, no presenter is added but monitoring still
            // starts.
            if (statusView != null) {
                FrametimePresenter presenter = new FrametimePresenter(statusView);
                activity.getFrametimeMonitor().addPresenter(presenter);
            }
        }
        FrametimeMonitor monitor = activity.getFrametimeMonitor();
        Window window = activity.getWindow();
        monitor.startMonitoring(window);
    }
}
