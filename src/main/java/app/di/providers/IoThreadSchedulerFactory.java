package app.di.providers;

import l2.b.u;
import m2.a.a_2;

public final class IoThreadSchedulerFactory implements a_2<u> {
    private ComponentPalette module;

    public static u provideIoThreadScheduler(final ComponentPalette module) {
        // Reads the same field as IoSchedulerFactory, so both bindings return one scheduler.
        u ioScheduler = l2.b.i0.a_2.b;
        return ioScheduler;
    }

    @Override
    public u get() {
        return provideIoThreadScheduler(this.module);
    }
}
