/*
 * Supplies the RxAndroid scheduler that runs work on the Android main thread, for observing
 * results on the UI.
 */
package app.di.providers;

import java.util.Objects;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class MainThreadSchedulerFactory implements Provider<Scheduler> {
    private ComponentPalette module;

    public static Scheduler provideMainThreadScheduler(final ComponentPalette module) {
        Scheduler mainThreadScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        // Fails fast with a NullPointerException carrying "scheduler == null" rather than
        // injecting null.
        Objects.requireNonNull(mainThreadScheduler, "scheduler == null");
        return mainThreadScheduler;
    }

    @Override
    public Scheduler get() {
        return provideMainThreadScheduler(this.module);
    }
}
