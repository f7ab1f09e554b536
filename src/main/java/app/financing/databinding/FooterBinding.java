/*
 * Declares the binding for a footer layout, with three view references fixed at construction and
 * the current view model; subclasses supply setViewModel.
 */
package app.financing.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.financing.returning.PelbeTorReturningViewModel;

import com.eldaza.component.foundational.text.TextComponent;

public abstract class FooterBinding extends ViewDataBinding {

    public final FrameLayout footerContainer;

    public final ImageView footerIcon;

    public final TextComponent footerText;

    /**
     * Public and mutable; the subclass setter writes it, and each executeBindings pass reads it
     * once.
     */
    public PelbeTorReturningViewModel mViewModel;

    public FooterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout footerContainer, ImageView footerIcon, TextComponent footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerContainer = footerContainer;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
    }

    public abstract void setViewModel(PelbeTorReturningViewModel viewModel);

}
