/*
 * Abstract binding for one assembly row in checkout. It holds the row's image, title, provider and
 * price texts, its remove action and a scheduled-assembly block with header, date and forward
 * arrow. The setter is where a concrete subclass receives the BasketShipmentProductViewModel for
 * the row.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.BasketShipmentProductViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class CheckoutAssemblyItemBinding extends ViewDataBinding {
    public final ImageView checkoutAssemblyImage;
    /**
     * Typed as a plain View rather than a layout class, so only generic View calls are available
     * on it.
     */
    public final View checkoutAssemblyImageLayout;
    public final ConstraintLayout checkoutAssemblyLayout;
    public final TextComponent checkoutAssemblyPrice;
    public final TextComponent checkoutAssemblyProvider;
    public final ActionTextComponent checkoutAssemblyRemove;
    public final TextComponent checkoutAssemblyTitle;
    public final WFTextView checkoutScheduledAssemblyDate;
    public final WFTextView checkoutScheduledAssemblyHeader;
    public final ConstraintLayout checkoutScheduledAssemblyLayout;
    public final ImageView forwardArrow;
    /**
     * The field is named mViewModel while the setter below is named setAssemblyViewModel, so
     * searches on one name do not find the other.
     */
    public BasketShipmentProductViewModel mViewModel;

    public abstract void setAssemblyViewModel(BasketShipmentProductViewModel viewModel);

    /**
     * Same-typed parameters are matched by position only. The three TextComponents go to price,
     * provider and title in that order, the WFTextViews to date then header, and the second
     * ConstraintLayout and ImageView to the scheduled block and the arrow.
     */
    public CheckoutAssemblyItemBinding(Object obj, View view, int i, ImageView imageView, View view2, ConstraintLayout constraintLayout, TextComponent textComponent, TextComponent textComponent2, ActionTextComponent actionTextComponent, TextComponent textComponent3, WFTextView wFTextView, WFTextView wFTextView2, ConstraintLayout constraintLayout2, ImageView imageView2) {
        super(obj, view, i);
        this.checkoutAssemblyImage = imageView;
        this.checkoutAssemblyImageLayout = view2;
        this.checkoutAssemblyLayout = constraintLayout;
        this.checkoutAssemblyPrice = textComponent;
        this.checkoutAssemblyProvider = textComponent2;
        this.checkoutAssemblyRemove = actionTextComponent;
        this.checkoutAssemblyTitle = textComponent3;
        this.checkoutScheduledAssemblyDate = wFTextView;
        this.checkoutScheduledAssemblyHeader = wFTextView2;
        this.checkoutScheduledAssemblyLayout = constraintLayout2;
        this.forwardArrow = imageView2;
    }

}
