/*
 * Abstract view binding holding one FrameLayout that wraps a favorites button, plus a slot for
 * that button's view model; the constructor only forwards the framework arguments and stores the
 * layout.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent;

public abstract class FavoritesButtonWrapperBinding extends ViewDataBinding {

    public FavoritesButtonComponent.FavoritesButtonViewModel mViewModel;
    public final FrameLayout wrapperFavorites;

    public FavoritesButtonWrapperBinding(Object _bindingComponent, View _root, int localFieldCount
            , FrameLayout wrapperFavorites) {
        super(_bindingComponent, _root, localFieldCount);
        this.wrapperFavorites = wrapperFavorites;
    }
}
