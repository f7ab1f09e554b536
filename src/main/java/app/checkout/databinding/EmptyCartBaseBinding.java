/*
 * Declares the abstract binding for the empty cart screen. The image, header and body texts,
 * primary button and secondary action text come in through the constructor and are kept in public
 * final fields, and the EmptyCartViewModel is set through setViewModel, which a concrete subclass
 * implements.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.cart.viewmodels.EmptyCartViewModel;

public abstract class EmptyCartBaseBinding extends ViewDataBinding {

    public final ImageView emptyCartImage;
    public final WFTextView emptyViewBodyTextView;
    public final WFTextView emptyViewHeaderTextView;
    public final ButtonComponent emptyViewPrimaryButton;
    public final ActionTextComponent emptyViewSecondaryButton;

    /**
     * Holds the last view model passed to setViewModel and may be null; the subclass reads it when
     * it writes values into the views.
     */
    public EmptyCartViewModel mViewModel;

    public EmptyCartBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView emptyCartImage
        , WFTextView emptyViewBodyTextView
        , WFTextView emptyViewHeaderTextView
        , ButtonComponent emptyViewPrimaryButton
        , ActionTextComponent emptyViewSecondaryButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyCartImage = emptyCartImage;
        this.emptyViewBodyTextView = emptyViewBodyTextView;
        this.emptyViewHeaderTextView = emptyViewHeaderTextView;
        this.emptyViewPrimaryButton = emptyViewPrimaryButton;
        this.emptyViewSecondaryButton = emptyViewSecondaryButton;
    }

    /**
     * Bind a new EmptyCartViewModel
     * @param viewModel {@link EmptyCartViewModel} viewModel to bind to
     */
    public abstract void setViewModel(EmptyCartViewModel viewModel);
}
