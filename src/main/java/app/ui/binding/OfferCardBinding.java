/*
 * Declares a binding base over ViewDataBinding for an offer card of two images, four texts, a
 * primary button and an action-text link, each held as a final field. OfferCardBindingImpl fills
 * these fields from the inflated layout and implements setViewModel to store a LandingContentItem
 * in mViewModel. It then pushes that item's child view models into the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.citi.landing.ui.LandingContentItem;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class OfferCardBinding extends ViewDataBinding {

    public final ButtonComponent applyNowButton;
    public final ImageComponent backgroundImage;
    public final ImageComponent cardImage;
    public final TextComponent headerSubtitle;
    public final TextComponent headerTitle;
    public final ActionTextComponent manageActionText;
    public final TextComponent manageText;
    public final TextComponent promoText;
    public LandingContentItem mViewModel;

    /**
     * Each component must be passed in this parameter order; OfferCardBindingImpl's casts pick the
     * matching bindings index for each one.
     */
    public OfferCardBinding(Object bindingComponent, View root, int localFieldCount, ButtonComponent applyNowButton, ImageComponent backgroundImage, ImageComponent cardImage, TextComponent headerSubtitle, TextComponent headerTitle, ActionTextComponent manageActionText, TextComponent manageText, TextComponent promoText) {
        super(bindingComponent, root, localFieldCount);
        this.applyNowButton = applyNowButton;
        this.backgroundImage = backgroundImage;
        this.cardImage = cardImage;
        this.headerSubtitle = headerSubtitle;
        this.headerTitle = headerTitle;
        this.manageActionText = manageActionText;
        this.manageText = manageText;
        this.promoText = promoText;
    }

    public abstract void setViewModel(LandingContentItem viewModel);
}
