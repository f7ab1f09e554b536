/*
 * Declares the bound views of a link card, an arrow image, a divider and a primary text component,
 * plus a ListItemViewModel.DefaultViewModel slot for a subclass to bind. The constructor stores
 * the views and passes the observed-field count to the base class.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import app.ui.delegate.ListItemViewModel;

public abstract class AbstractLinkCardBinding extends ViewDataBinding {
    public final ImageView ivLinkCardArrowIcon;
    public final DividerComponent separatorView;
    /**
     * This class never assigns it, so it stays null until a subclass sets it.
     */
    public ListItemViewModel.DefaultViewModel mViewModel;
    public final TextComponent tvPrimaryText;

    public AbstractLinkCardBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, DividerComponent dividerComponent, TextComponent textComponent) {
        super(bindingComponent, view, localFieldCount);
        this.ivLinkCardArrowIcon = imageView;
        this.separatorView = dividerComponent;
        this.tvPrimaryText = textComponent;
    }

}
