/*
 * Click listener holding a quick view fragment; any click on the view it is attached to goes to
 * the fragment's onBackPressed.
 */
package app.registry.quickview;

import android.view.View;

import com.eldaza.registry.quickview.RegistryQuickViewFragment;

public final class QuickViewBackClickListener implements View.OnClickListener {
    public final RegistryQuickViewFragment fragment;

    public QuickViewBackClickListener(RegistryQuickViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onBackPressed();
    }
}
