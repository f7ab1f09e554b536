package app.di.providers;

import l2.b.u;
import m2.a.a_2;

public final class NewThreadSchedulerFactory implements a_2<u> {
    private ComponentPalette module;

    public static u provideNewThreadScheduler(final ComponentPalette module) {
        // Reads field d_5, unlike the computation and io factories, which read a and b.
        u newThreadScheduler = l2.b.i0.a_2.d_5;
        return newThreadScheduler;
    }

    @Override
    public u get() {
        return provideNewThreadScheduler(this.module);
    }
}
