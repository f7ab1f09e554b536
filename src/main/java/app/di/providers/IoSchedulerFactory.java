package app.di.providers;

import l2.b.u;
import m2.a.a_2;

public final class IoSchedulerFactory implements a_2<u> {
    private ComponentPalette module;

    public static u provideIoScheduler(final ComponentPalette module) {
        // Reads the same field as IoThreadSchedulerFactory, so both provide one scheduler.
        u ioScheduler = l2.b.i0.a_2.b;
        return ioScheduler;
    }

    @Override
    public u get() {
        return provideIoScheduler(this.module);
    }
}
