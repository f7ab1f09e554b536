package app.di.providers;

import java.util.Objects;

import l2.b.u;
import m2.a.a_2;

public final class MainThreadSchedulerFactory implements a_2<u> {
    private ComponentPalette module;

    public static u provideMainThreadScheduler(final ComponentPalette module) {
        u mainThreadScheduler = l2.b.b0.b.a_2.a;
        // Fails at injection time with "scheduler == null" if the field holds no scheduler.
        Objects.requireNonNull(mainThreadScheduler, "scheduler == null");
        return mainThreadScheduler;
    }

    @Override
    public u get() {
        return provideMainThreadScheduler(this.module);
    }
}
