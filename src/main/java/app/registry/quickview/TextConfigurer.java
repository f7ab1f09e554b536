/*
 * Callback that puts the localized details label on a TextViewModel, reading the text through the
 * fragment's resources.
 */
package app.registry.quickview;

import android.content.res.Resources;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.registry.quickview.RegistryQuickViewFragment;

import app.res.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextConfigurer implements Function1 {
    public final RegistryQuickViewFragment fragment;

    public TextConfigurer(RegistryQuickViewFragment registryQuickViewFragment) {
        this.fragment = registryQuickViewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resources resources = this.fragment.resources;
        // Resources are read from the fragment on each call, so the label follows the fragment's
        // current configuration.
        String str = resources.getString(R.string.registry_quickview_details);
        ((TextComponent.TextViewModel) obj).setText(str);
        return Unit.INSTANCE;
    }
}
