/*
 * Abstract data binding for the header, holding its image and text components and the
 * CyletraHeaderViewModel that a subclass binds through setViewModel.
 */
package app.ui.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cyletra.header.CyletraHeaderViewModel;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class HeaderBinding extends ViewDataBinding {
    public final ImageComponent headerImage;
    public final TextComponent headerText;
    public CyletraHeaderViewModel mViewModel;

    public abstract void setViewModel(CyletraHeaderViewModel cyletraHeaderViewModel);

    /**
     * The components arrive already found by the caller; the local field count goes straight to
     * ViewDataBinding.
     */
    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageComponent imageComponent, TextComponent textComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = imageComponent;
        this.headerText = textComponent;
    }
}
