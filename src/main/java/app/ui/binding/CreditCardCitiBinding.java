/*
 * Base binding for the card-decision summary screen. It holds the card name text, two card images,
 * a continue-shopping button and three nested section bindings for the approval, pending and
 * decline outcomes. It also holds the CardDecisionViewModel whose values drive those views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.creditcard.pending.summary.CardDecisionViewModel;

public abstract class CreditCardCitiBinding extends ViewDataBinding {
    public final CreditApprovalBinding approvalSection;

    public final ImageComponent cardImage;

    public final TextComponent cardName;

    public final ButtonComponent continueShoppingButton;

    public final CreditDeclineBinding declineSection;

    /**
     * The model whose values fill the fields above; it stays null until something assigns it.
     */
    public CardDecisionViewModel mViewModel;

    public final ContactInfoBinding pendingSection;

    public final ImageComponent secondCardImage;

    public CreditCardCitiBinding(Object bindingComponent, View root, int i, CreditApprovalBinding approvalSection, ImageComponent cardImage, TextComponent cardName, ButtonComponent continueShoppingButton, CreditDeclineBinding declineSection, ContactInfoBinding pendingSection, ImageComponent secondCardImage) {
        super(bindingComponent, root, i);
        this.approvalSection = approvalSection;
        this.cardImage = cardImage;
        this.cardName = cardName;
        this.continueShoppingButton = continueShoppingButton;
        this.declineSection = declineSection;
        this.pendingSection = pendingSection;
        this.secondCardImage = secondCardImage;
    }

    /**
     * This is abstract, so the concrete binding decides which dirty bits a new model marks and
     * when it schedules a rebind.
     */
    public abstract void setViewModel(CardDecisionViewModel cardDecisionViewModel);
}
