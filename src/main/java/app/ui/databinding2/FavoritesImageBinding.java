/*
 * Holds the view references for a product card image with a favorites button. It also has a public
 * slot for the favorites view model. The constructor only forwards the binding arguments to
 * ViewDataBinding and keeps the two component views.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;

import app.ui.productcard.imagezone.ImageZoneBuilder;

public abstract class FavoritesImageBinding extends ViewDataBinding {

    public final FavoritesButtonComponent favoritesButton;

    public final ImageComponent ivProductCardImage;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public ImageZoneBuilder.FavoritesViewModel mViewModel;

    public FavoritesImageBinding(Object executableDataBinding, View view, int dataBinderIndex, FavoritesButtonComponent favoritesButton, ImageComponent ivProductCardImage) {
        super(executableDataBinding, view, dataBinderIndex);
        this.favoritesButton = favoritesButton;
        this.ivProductCardImage = ivProductCardImage;
    }
}
