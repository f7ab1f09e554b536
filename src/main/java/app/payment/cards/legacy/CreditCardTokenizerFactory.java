/*
 * Supplies the card tokenizer view for injection. get() fetches a TokenizerResolver and the
 * billing input, and the static method lets the resolver pick a tokenizer from the input's
 * tokenization provider.
 */
package app.payment.cards.legacy;

import app.payments.creditcardform.BillingAddressInput;
import app.payments.creditcard.options.AddCreditCardView;
import app.payments.creditcard.options.TokenizerResolver;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardTokenizerFactory implements Provider {

    private Provider<TokenizerResolver> createCreditCardTokenizerProvider;
    private Provider<BillingAddressInput> initialStateDataModelProvider;

    /**
     * Both arguments are null-checked first. The result is whatever the resolver returns for that
     * provider, passed back without further wrapping.
     */
    public static AddCreditCardView provideCreditCardTokenizer(TokenizerResolver tokenizerResolver, BillingAddressInput billingAddressInput) {
        Intrinsics.checkNotNullParameter(tokenizerResolver, "createCreditCardTokenizer");
        Intrinsics.checkNotNullParameter(billingAddressInput, "initialStateDataModel");
        return tokenizerResolver.resolveTokenizer(billingAddressInput.getTokenizationProvider());
    }

    @Override
    public Object get() {
        return provideCreditCardTokenizer(this.createCreditCardTokenizerProvider.get(), this.initialStateDataModelProvider.get());
    }
}
