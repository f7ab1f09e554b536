/*
 * One-argument Kotlin callback that ignores its argument and returns Unit, kept as a shared
 * singleton for places that require an action but need nothing done.
 */
package app.registry.quickview;

import com.eldaza.registry.quickview.RegistryQuickViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoopDrawableAction implements Function1 {
    public static final NoopDrawableAction INSTANCE = new NoopDrawableAction();

    public NoopDrawableAction() { }

    @Override
    public final Object invoke(Object obj) {
        String str = RegistryQuickViewFragment.FRAGMENT_ARG_SKU;
        return Unit.INSTANCE;
    }
}
