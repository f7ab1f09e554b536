/*
 * Supplies the window manager for injection. Each get call takes the main activity from the given
 * provider and looks up the window manager as that activity's system service.
 */
package app.brick.common;

import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.eldaza.mainactivity.MainActivity;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class WindowManagerProvider implements Provider<WindowManager> {
    private Provider<MainActivity> activityProvider;

    public WindowManagerProvider(Provider<MainActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public WindowManager get() {
        return getWindowManager(this.activityProvider.get());
    }

    /**
     * Fails with a NullPointerException rather than returning null when the activity gives no
     * window manager service.
     */
    public static WindowManager getWindowManager(MainActivity mainActivity) {
        Object systemService = ContextCompat.getSystemService(mainActivity, WindowManager.class);
        Intrinsics.checkNotNull(systemService);
        return (WindowManager) systemService;
    }
}
