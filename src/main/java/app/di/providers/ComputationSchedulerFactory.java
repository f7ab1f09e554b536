package app.di.providers;

import l2.b.u;
import m2.a.a_2;

public final class ComputationSchedulerFactory implements a_2<u> {
    private ComponentPalette module;

    /**
     * Returns whatever scheduler field l2.b.i0.a_2.a holds; the module argument does not change
     * the result.
     */
    public static u provideComputationScheduler(final ComponentPalette module) {
        u computationScheduler = l2.b.i0.a_2.a;
        return computationScheduler;
    }

    @Override
    public u get() {
        return provideComputationScheduler(this.module);
    }
}
