/*
 * Declares the card verification header's view references and its CardVerificationViewModel slot.
 * A subclass supplies setViewModel and the logic that fills the card image, card name and title
 * from that model.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.payment.verification.CardVerificationViewModel;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

/**
 * Header layout for card verification: card image, card name and title. mViewModel is assigned
 * through setViewModel.
 */
public abstract class CreditCardItemBinding2 extends ViewDataBinding {

    public final ImageComponent cardImage;
    public final TextComponent creditCardName;
    public final TextComponent title;
    public CardVerificationViewModel mViewModel;

    /**
     * Argument order matters: textComponent becomes creditCardName and titleComponent becomes
     * title. Callers must pass the name view before the title view.
     */
    public CreditCardItemBinding2(Object object, View view, int n, ImageComponent imageComponent, TextComponent textComponent, TextComponent titleComponent) {
        super(object, view, n);
        this.cardImage = imageComponent;
        this.creditCardName = textComponent;
        this.title = titleComponent;
    }

    public abstract void setViewModel(CardVerificationViewModel viewModel);
}
