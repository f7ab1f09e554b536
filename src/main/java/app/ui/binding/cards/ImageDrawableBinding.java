/*
 * Abstract base holding one ImageView and a ReasonListViewModel.ReasonItemViewModel. The view is
 * fixed through the constructor, while mViewModel is a public, non-final field that starts as
 * null.
 */
package app.ui.binding.cards;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.registry.landing.ui.ReasonListViewModel;

public abstract class ImageDrawableBinding extends ViewDataBinding {

    public final ImageView image;

    public ReasonListViewModel.ReasonItemViewModel mViewModel;

    public ImageDrawableBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
