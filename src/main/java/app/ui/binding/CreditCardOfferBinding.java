/*
 * Base binding for a real-time prescreen credit card offer. It holds final references to the
 * offer's title, subtitle and pre-approval text, and to the card image inside an image-and-text
 * container. It also holds the subtotal lines before and after savings, the offer and financing
 * disclosure texts with their titles, a disclosure container, and the accept and decline buttons.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.creditcard.rtps.view.RealTimePrescreenLayout;

public abstract class CreditCardOfferBinding extends ViewDataBinding {
    public final ButtonComponent acceptButton;

    public final ImageComponent cardImage;

    public final ButtonComponent declineButton;

    public final TextComponent financingDisclosure;

    public final TextComponent financingDisclosureTitle;

    public final ConstraintLayout imageTextContainer;

    public final LinearLayout mainDisclosure;

    public final TextComponent offerDetails;

    public final TextComponent offerDisclosure;

    public final TextComponent offerDisclosureTitle;

    public final TextComponent preApprovedText;

    public final TextComponent subtitle;

    public final TextComponent subtotal;

    public final TextComponent subtotalAfterSavings;

    /**
     * The model field is typed RealTimePrescreenLayout; like any Java reference field, it stays
     * null until something assigns it.
     */
    public RealTimePrescreenLayout mViewModel;

    public final TextComponent title;

    /**
     * Each view argument is stored exactly as passed, and the int goes to ViewDataBinding as the
     * number of observed local fields.
     */
    public CreditCardOfferBinding(Object bindingComponent, View root, int i, ButtonComponent acceptButton, ImageComponent cardImage, ButtonComponent declineButton, TextComponent financingDisclosure, TextComponent financingDisclosureTitle, ConstraintLayout imageTextContainer, LinearLayout mainDisclosure, TextComponent offerDetails, TextComponent offerDisclosure, TextComponent offerDisclosureTitle, TextComponent preApprovedText, TextComponent subtitle, TextComponent subtotal, TextComponent subtotalAfterSavings, TextComponent title) {
        super(bindingComponent, root, i);
        this.acceptButton = acceptButton;
        this.cardImage = cardImage;
        this.declineButton = declineButton;
        this.financingDisclosure = financingDisclosure;
        this.financingDisclosureTitle = financingDisclosureTitle;
        this.imageTextContainer = imageTextContainer;
        this.mainDisclosure = mainDisclosure;
        this.offerDetails = offerDetails;
        this.offerDisclosure = offerDisclosure;
        this.offerDisclosureTitle = offerDisclosureTitle;
        this.preApprovedText = preApprovedText;
        this.subtitle = subtitle;
        this.subtotal = subtotal;
        this.subtotalAfterSavings = subtotalAfterSavings;
        this.title = title;
    }

    /**
     * This is abstract, so a concrete binding decides how a new model marks its pending state and
     * schedules a rebind.
     */
    public abstract void setViewModel(RealTimePrescreenLayout realTimePrescreenLayout);
}
