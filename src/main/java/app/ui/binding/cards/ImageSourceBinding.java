/*
 * Abstract base holding one ImageView and the PlaceholderViewModel shown in it. The image is fixed
 * in the constructor, and the public mViewModel field is assigned later.
 */
package app.ui.binding.cards;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.registry.landing.ui.PlaceholderViewModel;

public abstract class ImageSourceBinding extends ViewDataBinding {

    public final ImageView image;

    public PlaceholderViewModel mViewModel;

    public ImageSourceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
