/*
 * Declares the twenty views of a shipment-details layout and a ShipmentDetailsComponents model
 * field that a concrete binding fills and binds. The views are text components for address,
 * recipient, delivery and status details with their labels, action texts for changing the address
 * or speed and for a delivery checklist, a track-package button and one RelativeLayout. The
 * constructor passes the root and the observable slot count to ViewDataBinding and stores each
 * view in a final public field for callers to reach directly.
 */
package app.ui.binding5;

import android.view.View;

import app.myaccount.details.ui.ShipmentDetailsComponents;

public abstract class ShipmentDetailsBinding extends androidx.databinding.ViewDataBinding {
    public final com.eldaza.component.foundational.actiontext.ActionTextComponent changeShippingAddress;
    public final com.eldaza.component.foundational.actiontext.ActionTextComponent changeShippingSpeed;
    public final com.eldaza.component.foundational.text.TextComponent cityStatePostalcode;
    public final com.eldaza.component.foundational.text.TextComponent country;
    public final com.eldaza.component.foundational.text.TextComponent deliveryAddressLabel;
    public final com.eldaza.component.foundational.actiontext.ActionTextComponent deliveryChecklist;
    public final com.eldaza.component.foundational.text.TextComponent deliveryInstructions;
    public final com.eldaza.component.foundational.text.TextComponent deliveryInstructionsLabel;
    public final com.eldaza.component.foundational.text.TextComponent deliveryMethod;
    /**
     * The one field that is a plain RelativeLayout rather than a component, so bind code can treat
     * it only as a layout.
     */
    public final android.widget.RelativeLayout deliveryMethodContainer;
    public final com.eldaza.component.foundational.text.TextComponent deliveryMethodLabel;
    public final com.eldaza.component.foundational.text.TextComponent orderStatus;
    public final com.eldaza.component.foundational.text.TextComponent recipentName;
    public final com.eldaza.component.foundational.text.TextComponent recipientPhoneNumber;
    public final com.eldaza.component.foundational.text.TextComponent schedulingDisclaimer;
    public final com.eldaza.component.foundational.text.TextComponent schedulingDisclaimerLabel;
    public final com.eldaza.component.foundational.text.TextComponent statusDate;
    public final com.eldaza.component.foundational.text.TextComponent street1;
    public final com.eldaza.component.foundational.text.TextComponent street2;
    public final com.eldaza.component.foundational.button.ButtonComponent trackPackage;
    /**
     * Public and not final, so it is set after construction and is null until then.
     */
    public ShipmentDetailsComponents mViewModel;


    /**
     * Parameters come in alphabetical order of the field names; a subclass must pass its views in
     * exactly this order, since two views of the same type swapped would still compile but land in
     * each other's fields.
     */
    public ShipmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.component.foundational.actiontext.ActionTextComponent changeShippingAddress
        , com.eldaza.component.foundational.actiontext.ActionTextComponent changeShippingSpeed
        , com.eldaza.component.foundational.text.TextComponent cityStatePostalcode
        , com.eldaza.component.foundational.text.TextComponent country
        , com.eldaza.component.foundational.text.TextComponent deliveryAddressLabel
        , com.eldaza.component.foundational.actiontext.ActionTextComponent deliveryChecklist
        , com.eldaza.component.foundational.text.TextComponent deliveryInstructions
        , com.eldaza.component.foundational.text.TextComponent deliveryInstructionsLabel
        , com.eldaza.component.foundational.text.TextComponent deliveryMethod
        , android.widget.RelativeLayout deliveryMethodContainer
        , com.eldaza.component.foundational.text.TextComponent deliveryMethodLabel
        , com.eldaza.component.foundational.text.TextComponent orderStatus
        , com.eldaza.component.foundational.text.TextComponent recipentName
        , com.eldaza.component.foundational.text.TextComponent recipientPhoneNumber
        , com.eldaza.component.foundational.text.TextComponent schedulingDisclaimer
        , com.eldaza.component.foundational.text.TextComponent schedulingDisclaimerLabel
        , com.eldaza.component.foundational.text.TextComponent statusDate
        , com.eldaza.component.foundational.text.TextComponent street1
        , com.eldaza.component.foundational.text.TextComponent street2
        , com.eldaza.component.foundational.button.ButtonComponent trackPackage
    ) {
        // The slot count goes to the base class unchanged; this class registers no observables of
        // its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.changeShippingAddress = changeShippingAddress;
        this.changeShippingSpeed = changeShippingSpeed;
        this.cityStatePostalcode = cityStatePostalcode;
        this.country = country;
        this.deliveryAddressLabel = deliveryAddressLabel;
        this.deliveryChecklist = deliveryChecklist;
        this.deliveryInstructions = deliveryInstructions;
        this.deliveryInstructionsLabel = deliveryInstructionsLabel;
        this.deliveryMethod = deliveryMethod;
        this.deliveryMethodContainer = deliveryMethodContainer;
        this.deliveryMethodLabel = deliveryMethodLabel;
        this.orderStatus = orderStatus;
        this.recipentName = recipentName;
        this.recipientPhoneNumber = recipientPhoneNumber;
        this.schedulingDisclaimer = schedulingDisclaimer;
        this.schedulingDisclaimerLabel = schedulingDisclaimerLabel;
        this.statusDate = statusDate;
        this.street1 = street1;
        this.street2 = street2;
        this.trackPackage = trackPackage;
    }
}
