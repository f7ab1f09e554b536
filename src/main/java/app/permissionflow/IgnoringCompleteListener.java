package app.permissionflow;

import d.k.b.f.p.c;
import d.k.b.f.p.g;

/**
 * Stateless, so one shared instance serves every caller; the callback discards its argument.
 */
public final class IgnoringCompleteListener implements c {
    public static final IgnoringCompleteListener INSTANCE = new IgnoringCompleteListener();

    @Override
    public final void a(g task) {
    }
}
