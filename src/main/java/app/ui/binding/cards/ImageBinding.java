/*
 * Abstract base holding one ImageView and the CategoryViewModel it shows. The concrete binding
 * supplies the view through the constructor and assigns mViewModel in setVariable.
 */
package app.ui.binding.cards;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.registry.landing.ui.CategoryViewModel;

public abstract class ImageBinding extends ViewDataBinding {

    public final ImageView image;

    public CategoryViewModel mViewModel;

    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
