/*
 * Assembles the view model for the add-card form. The order id and billing data come from the
 * initial state, while the four text inputs and the button label come from the components factory.
 * A full-width primary button is configured here. get() draws both inputs from providers and
 * delegates to the static builder, which can also be called directly with explicit arguments.
 */
package app.payment.cards.legacy;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;

import app.design.token.Spacing.CustomSpacing;
import app.payment.CommonStrings;
import app.payment.PaymentCardFormFields;
import app.payment.PaymentDimenResources;
import app.payments.creditcardform.BillingAddressInput;
import app.payments.creditcardform.CreditCardFormViewModel;
import app.payment.card.BillingAddressDataModel;
import app.ui.common.attrs.EdgePadding;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentFormStateFactory implements Provider {

    private Provider<PaymentCardFormFields> componentsFactoryProvider;
    private Provider<BillingAddressInput> initialStateProvider;

    public static CreditCardFormViewModel provideCreditCardFormViewModel(BillingAddressInput initialState, PaymentCardFormFields componentsFactory) {
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        Intrinsics.checkNotNullParameter(componentsFactory, "componentsFactory");
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        Intrinsics.checkNotNullParameter(componentsFactory, "componentsFactory");
        long orderId = initialState.getOrderId();
        // The inputs are created in the order card number, expiry, security code, cardholder name,
        // which is also their argument order in the constructor below.
        TextInputComponent.TextInputViewModel cardNumberInput = componentsFactory.createCardNumberInput();
        TextInputComponent.TextInputViewModel expirationDateInput = componentsFactory.createExpirationDateInput();
        TextInputComponent.TextInputViewModel securityCodeInput = componentsFactory.createSecurityCodeInput();
        TextInputComponent.TextInputViewModel cardholderNameInput = componentsFactory.createCardholderNameInput();
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel primaryButtonViewModel = new ButtonComponent.ButtonViewModel.PrimaryButtonViewModel();
        // A background drawable resource is only applied when it is non-zero
        Integer num = 0;
        // With num set to 0 this yields null, so the disabled-background setter below is skipped.
        // A non-zero resource id would be applied.
        Integer disabledRes = num.intValue() != 0 ? num : null;
        if (disabledRes != null) {
            primaryButtonViewModel.setBackgroundDrawableResDisabled(disabledRes.intValue());
        }
        // The same zero check guards the enabled background, leaving num null for 0 so that setter
        // is skipped too.
        if (num.intValue() == 0) {
            num = null;
        }
        if (num != null) {
            primaryButtonViewModel.setBackgroundDrawableResEnabled(num.intValue());
        }
        // Padding uses the same activity margin on all four edges.
        primaryButtonViewModel.getCommonAttrs().setPadding(new EdgePadding(new CustomSpacing(PaymentDimenResources.activity_margin), new CustomSpacing(PaymentDimenResources.activity_margin), new CustomSpacing(PaymentDimenResources.activity_margin), new CustomSpacing(PaymentDimenResources.activity_margin)));
        primaryButtonViewModel.setText(componentsFactory.getResourceString(CommonStrings.payments_save_and_select));
        primaryButtonViewModel.fillParent();
        // The billing address model gets the initial state's address plus a flag that is true only
        // when getShippingAddressSize() is above zero. For example, 2 gives true and 0 gives
        // false.
        return new CreditCardFormViewModel(
                orderId,
                cardNumberInput,
                expirationDateInput,
                securityCodeInput,
                cardholderNameInput,
                primaryButtonViewModel,
                new BillingAddressDataModel(initialState.getBillingAddress(),
                        initialState.getShippingAddressSize() > 0)
        );
    }

    @Override
    public Object get() {
        return provideCreditCardFormViewModel(initialStateProvider.get(), componentsFactoryProvider.get());
    }
}
