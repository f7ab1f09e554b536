/*
 * Holds the PromoBannerSection bound by ImageBinding and forwards the local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productcard.zones.PromoBannerSection;

public abstract class ImageBindingBase extends ViewDataBinding {

    public PromoBannerSection mViewModel;

    public ImageBindingBase(Object component, View view, int i) {
        super(component, view, i);
    }
}
