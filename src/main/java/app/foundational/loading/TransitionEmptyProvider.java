package app.foundational.loading;

import d.d.b.h0.b;
import d.d.b.h0.e;

public final class TransitionEmptyProvider implements e {
    public static final TransitionEmptyProvider INSTANCE = new TransitionEmptyProvider();

    /**
     * Returns null whatever the argument; bVar is not read.
     */
    @Override
    public final Object a(b bVar) {
        LoadingView2.Companion companion = LoadingView2.Companion;
        return null;
    }
}
