package app.foundational.loading;

import d.d.b.h0.b;
import d.d.b.h0.e;

public final class TransitionZeroProvider implements e {
    public static final TransitionZeroProvider INSTANCE = new TransitionZeroProvider();

    /**
     * Always returns a boxed 0, whatever the argument.
     */
    @Override
    public final Object a(b bVar) {
        LoadingView2.Companion companion = LoadingView2.Companion;
        return Integer.valueOf(0);
    }
}
