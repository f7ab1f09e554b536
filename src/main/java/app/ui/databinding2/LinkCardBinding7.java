/*
 * Abstract data-binding base for a link card layout. It keeps final references to an arrow
 * ImageView, a DividerComponent and two TextComponents, and exposes a TwoLineViewModel field for
 * the bound model. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.delegate.ListItemViewModel;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class LinkCardBinding7 extends ViewDataBinding {

    @NonNull
    public final ImageView ivLinkCardArrowIcon;
    @NonNull
    public final DividerComponent separatorView;
    @NonNull
    public final TextComponent tvPrimaryText;
    @NonNull
    public final TextComponent tvSecondaryText;
    /**
     * Not final, so it stays null until binding code assigns a model.
     */
    public ListItemViewModel.TwoLineViewModel mViewModel;

    public LinkCardBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLinkCardArrowIcon
        , DividerComponent separatorView
        , TextComponent tvPrimaryText
        , TextComponent tvSecondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLinkCardArrowIcon = ivLinkCardArrowIcon;
        this.separatorView = separatorView;
        this.tvPrimaryText = tvPrimaryText;
        this.tvSecondaryText = tvSecondaryText;
    }

}
