package app.foundational.loading;

import d.d.b.h0.b;
import d.d.b.h0.e;

public final class TransitionDefaultProvider implements e {
    public static final TransitionDefaultProvider INSTANCE = new TransitionDefaultProvider();

    /**
     * Returns null for any argument; bVar is never read.
     */
    @Override
    public final Object a(b bVar) {
        LoadingView2.Companion companion = LoadingView2.Companion;
        return null;
    }
}
