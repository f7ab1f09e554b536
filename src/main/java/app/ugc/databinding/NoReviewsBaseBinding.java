/*
 * Abstract data-binding base for a no-reviews layout. It holds the button, heading, message and
 * image views as final fields, plus an optional StartShoppingButtonViewModel. Subclasses supply
 * setViewModel, which is where the view model is stored and a rebind requested.
 */
package app.ugc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import ugc.review.prompt.StartShoppingButtonViewModel;

public abstract class NoReviewsBaseBinding extends ViewDataBinding {
    @NonNull
    public final ButtonComponent continueShopping;
    @NonNull
    public final WFTextView noReviewHeading;
    @NonNull
    public final WFTextView noReviewMessage;
    @NonNull
    public final ImageView noReviewsImage;
    @Nullable
    public StartShoppingButtonViewModel mViewModel;
    
    /**
     * Passes the binding component, root and local field count to ViewDataBinding, then stores the
     * four views; the argument order is button, heading, message, image.
     */
    public NoReviewsBaseBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ButtonComponent continueShopping, @NonNull WFTextView noReviewHeading, @NonNull WFTextView noReviewMessage, @NonNull ImageView noReviewsImage) {
        super(bindingComponent, root, localFieldCount);
        this.continueShopping = continueShopping;
        this.noReviewHeading = noReviewHeading;
        this.noReviewMessage = noReviewMessage;
        this.noReviewsImage = noReviewsImage;
    }

    public abstract void setViewModel(@Nullable StartShoppingButtonViewModel ViewModel);
}
