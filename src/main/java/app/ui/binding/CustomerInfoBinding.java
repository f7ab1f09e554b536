/*
 * Declares a data-binding class for a customer-information screen that bundles twenty-four views
 * with a CreditCardSummaryViewModel. The constructor forwards the binding component, root view and
 * observable-slot count to ViewDataBinding. It then assigns each view, in the order received, to a
 * final public field. Callers reach the views directly through these fields. Only the abstract
 * setViewModel is left to a concrete subclass, which decides how the view model is pushed into the
 * views.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.creditcard.rtps.CreditCardSummaryViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class CustomerInfoBinding extends ViewDataBinding {



    public final Guideline bannerGuideline;

    public final ImageComponent bannerImage;

    public final TextComponent bannerText;

    public final TextComponent cardEligibilityPrompt;

    public final TextComponent checkInfoLabel;

    public final ButtonComponent continueButton;

    public final TextComponent customerAddress;

    public final TextComponent customerAddressTitle;

    public final TextComponent customerEmail;

    public final TextComponent customerEmailDisclosure;

    public final TextComponent customerEmailTitle;

    public final ConstraintLayout customerInfoContainer;

    public final Guideline customerInfoGuideline;

    public final TextComponent customerName;

    public final TextComponent customerNameTitle;

    public final TextComponent customerPhoneDisclosure;

    public final TextComponent customerPhoneNumber;

    public final TextComponent customerPhoneNumberTitle;

    public final View dividerOne;

    public final View dividerThree;

    public final View dividerTwo;

    public final CardView headerCard;

    public final TextComponent prefilledInfoPrompt;

    public final ActionTextComponent updateButton;


    /**
     * Holds the currently bound view model. It is public and not final, so it can be null until
     * setViewModel runs, and any code that reads it must handle that case.
     */
    public CreditCardSummaryViewModel mViewModel;

    /**
     * Parameters after count follow the field order, which is alphabetical by name rather than by
     * screen position. Fourteen of them are TextComponent and three are View, so passing two of
     * them in swapped order compiles without error and binds the wrong view. A subclass must keep
     * this exact order when it calls this constructor.
     */
    public CustomerInfoBinding(
        Object componentName,
        View parentView,
        int count,
        Guideline bannerGuideline,
        ImageComponent bannerImage,
        TextComponent bannerText,
        TextComponent cardEligibilityPrompt,
        TextComponent checkInfoLabel,
        ButtonComponent continueButton,
        TextComponent customerAddress,
        TextComponent customerAddressTitle,
        TextComponent customerEmail,
        TextComponent customerEmailDisclosure,
        TextComponent customerEmailTitle,
        ConstraintLayout customerInfoContainer,
        Guideline customerInfoGuideline,
        TextComponent customerName,
        TextComponent customerNameTitle,
        TextComponent customerPhoneDisclosure,
        TextComponent customerPhoneNumber,
        TextComponent customerPhoneNumberTitle,
        View dividerOne,
        View dividerThree,
        View dividerTwo,
        CardView headerCard,
        TextComponent prefilledInfoPrompt,
        ActionTextComponent updateButton
    ) {
        // Java requires the super call first. The count argument tells ViewDataBinding how many
        // local observable slots to reserve for change listeners.
        super(componentName, parentView, count);
        this.bannerGuideline = bannerGuideline;
        this.bannerImage = bannerImage;
        this.bannerText = bannerText;
        this.cardEligibilityPrompt = cardEligibilityPrompt;
        this.checkInfoLabel = checkInfoLabel;
        this.continueButton = continueButton;
        this.customerAddress = customerAddress;
        this.customerAddressTitle = customerAddressTitle;
        this.customerEmail = customerEmail;
        this.customerEmailDisclosure = customerEmailDisclosure;
        this.customerEmailTitle = customerEmailTitle;
        this.customerInfoContainer = customerInfoContainer;
        this.customerInfoGuideline = customerInfoGuideline;
        this.customerName = customerName;
        this.customerNameTitle = customerNameTitle;
        this.customerPhoneDisclosure = customerPhoneDisclosure;
        this.customerPhoneNumber = customerPhoneNumber;
        this.customerPhoneNumberTitle = customerPhoneNumberTitle;
        this.dividerOne = dividerOne;
        this.dividerThree = dividerThree;
        this.dividerTwo = dividerTwo;
        this.headerCard = headerCard;
        this.prefilledInfoPrompt = prefilledInfoPrompt;
        this.updateButton = updateButton;
    }


    /**
     * Left abstract, so the way a new view model triggers a rebind is decided entirely by the
     * implementing subclass.
     */
    public abstract void setViewModel(CreditCardSummaryViewModel viewModel);
}
