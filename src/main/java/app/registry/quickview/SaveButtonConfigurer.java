/*
 * Callback that turns an ActionTextHost into the quick view's save action: it sets the save label
 * from the fragment's resources and attaches a click handler bound to that fragment.
 */
package app.registry.quickview;

import android.content.res.Resources;

import com.eldaza.registry.quickview.RegistryQuickViewFragment;

import actiontext.click.ActionTextHost;
import app.res.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveButtonConfigurer implements Function1 {
    public final RegistryQuickViewFragment fragment;

    public SaveButtonConfigurer(RegistryQuickViewFragment registryQuickViewFragment) {
        this.fragment = registryQuickViewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionTextHost actionTextHost = (ActionTextHost) obj;
        Resources resources = this.fragment.resources;
        actionTextHost.setText(resources.getString(R.string.registry_quickview_save));
        // Each call creates a new SaveClickHandler, so every configured host gets its own handler
        // for the same fragment.
        actionTextHost.setClickListener(new SaveClickHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
