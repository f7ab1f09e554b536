/*
 * Keeps a fragment and an argument bundle from construction. invoke casts its argument to a
 * TextViewModel, fills the fragment's localized SKU format string with the bundle's sku value and
 * returns Unit. When the bundle has no sku key, getString yields null and that null goes to the
 * format string as is.
 */
package app.registry.quickview;

import android.os.Bundle;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.registry.quickview.RegistryQuickViewFragment;

import app.res.Strings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the SKU label, read from the given arguments, on a text component.
 */
public final class QuickViewSkuTextBinder implements Function1 {
    public final RegistryQuickViewFragment fragment;
    public final Bundle bundle;

    public QuickViewSkuTextBinder(RegistryQuickViewFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object textViewModel) {
        RegistryQuickViewFragment fragment = this.fragment;
        Bundle bundle = this.bundle;
        ((TextComponent.TextViewModel)textViewModel).setText(fragment.resources.getString(Strings.registry_common_sku_colon_format, bundle.getString("sku")));
        return Unit.INSTANCE;
    }
}
