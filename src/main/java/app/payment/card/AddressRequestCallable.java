/*
 * Maps tokenized card data into the OnboardingInput used to save a payment profile, and does the
 * work only when call() runs. The billing address becomes a BillingAddress with a required country
 * code, an optional state code and an optional second address line. The expiration date is split
 * into month and year. These are packed with the holder name, last four digits, BIN and the
 * aliases of the card number and security code.
 */
package app.payment.card;

import java.util.concurrent.Callable;

import app.calmetia.repository.onboarding.OnboardingPaymentProfileUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddressRequestCallable implements Callable<OnboardingPaymentProfileUseCase.OnboardingInput> {
    public final SaveCreditCardInteractor owner;
    public final CardTokenizer.CardData cardData;

    public AddressRequestCallable(SaveCreditCardInteractor owner, CardTokenizer.CardData cardData) {
        this.owner = owner;
        this.cardData = cardData;
    }

    public final OnboardingPaymentProfileUseCase.OnboardingInput call() {
        SaveCreditCardInteractor owner = this.owner;
        CardTokenizer.CardData cardData = this.cardData;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(cardData, "$cardData");

        String firstName = cardData.getBillingAddress().firstName;
        String lastName = cardData.getBillingAddress().lastName;
        String address1 = cardData.getBillingAddress().address1;
        String address2 = cardData.getBillingAddress().address2;
        String postalCode = cardData.getBillingAddress().postalCode;
        String city = cardData.getBillingAddress().city;
        // A billing address without a country throws NullPointerException on getShortName, and a
        // country without a short name fails the check below.
        String country = cardData.getBillingAddress().country.getShortName();
        Intrinsics.checkNotNull(country);

        // State is optional: a missing state gives a null stateCode instead of an error.
        String stateCode = cardData.getBillingAddress().state == null ? null : cardData.getBillingAddress().state.shortName;

        // These five must be non-null, while address2 is not checked and may reach BillingAddress
        // as null.
        Intrinsics.checkNotNullExpressionValue(firstName, "firstName");
        Intrinsics.checkNotNullExpressionValue(lastName, "lastName");
        Intrinsics.checkNotNullExpressionValue(address1, "address1");
        Intrinsics.checkNotNullExpressionValue(city, "city");
        Intrinsics.checkNotNullExpressionValue(postalCode, "postalCode");

        OnboardingPaymentProfileUseCase.OnboardingInput.BillingAddress billingAddress = new OnboardingPaymentProfileUseCase.OnboardingInput.BillingAddress(firstName, lastName, address1, address2, city, postalCode, stateCode, country);

        String cardHolderName = cardData.getCardHolderName();
        String last4Digits = cardData.getLast4Digits();
        // The expiration date is "month/year"
        Integer expirationYear = Integer.parseInt(StringsKt.split(cardData.getExpirationDate(), new String[]{"/"}, false, 0).get(1));
        // Index 0 of the same split is the month, so "07/29" gives month 7 and year 29. A value
        // without a slash fails at get(1) with IndexOutOfBoundsException, and parts that are not
        // digits throw NumberFormatException.
        Integer expirationMonth = Integer.parseInt(StringsKt.split(cardData.getExpirationDate(), new String[]{"/"}, false, 0).get(0));
        String securityAlias = cardData.getSecurityCodeAlias();
        String accountNumberAlias = cardData.getCreditCardNumberAlias();
        String bin = cardData.getBankIdentificationNumber();

        return new OnboardingPaymentProfileUseCase.OnboardingInput(
                billingAddress,
                cardHolderName,
                last4Digits,
                bin,
                expirationYear,
                expirationMonth,
                "VGS",
                null,
                securityAlias,
                accountNumberAlias
        );

    }
}
