/*
 * Declares the binding for a loading layout, holding only the PromoBannerViewModel whose data
 * model decides whether a progress bar shows.
 */
package app.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.promo.viewmodel.PromoBannerViewModel;

public abstract class LoadingBinding extends ViewDataBinding {

    public PromoBannerViewModel mViewModel;

    public LoadingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
