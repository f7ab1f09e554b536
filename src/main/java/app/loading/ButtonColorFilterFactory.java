package app.loading;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import d.d.b.h0.b;
import d.d.b.h0.e;

/**
 * Stateless, shared through INSTANCE, and ignores its argument.
 */
public final class ButtonColorFilterFactory implements e {
    public static final ButtonColorFilterFactory INSTANCE = new ButtonColorFilterFactory();

    /**
     * SRC_ATOP keeps the source alpha, so only the drawn pixels turn white.
     */
    @Override
    public final Object a(b bVar) {
        ButtonLoadingAnimation.Companion companion = ButtonLoadingAnimation.Companion;
        // -1 is opaque white
        return new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
    }
}
