/*
 * Builds the PaymentSelectionState that the payment selection screen starts from. get() resolves
 * five providers and delegates to createState. That method reads the shipping address, saved
 * address count and order id from the input and rebuilds the previously selected profile from the
 * input's payment token. It also derives the selected payment method from the token's method type
 * and asks the payment shim whether the user is logged in. The feature toggles and the two
 * PaymentMethod-keyed maps are passed through unchanged.
 */
package payment.selection;

import app.paymentmethods.mapping.PaymentMethodMappingKt;
import d.a.p3.payment.PaymentMethod;
import d.a.p3.payment.PaymentProfile;
import d.a.p3.payment.ProfileItemMapper;
import d.a.p3.payment.afterpay.AfterpayPaymentProfile;
import d.a.p3.payment.card.CreditCardPaymentProfile;
import d.a.p3.n.paypal.PayPalPaymentProfile;
import app.payment.PaymentFlowCallbacks;
import app.payment.PaymentMethodType;
import app.payment.onboarding.model.FeatureToggleHelper;
import app.payment.onboarding.model.PaymentSelectionState;
import d.a.c0.a.a.payment.options.PaymentOptionFactory;
import app.payment.onboarding.PaymentToken;

import com.eldaza.models.responses.WFAddress;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentSelectionStateFactory implements Provider<PaymentSelectionState> {
  private Provider<PaymentFlowCallbacks> paymentShimProvider;

  private Provider<FeatureToggleHelper> featureTogglesHelperProvider;

  // Option factories per payment method class, handed to the state without being read here.
  private Provider<Map<Class<? extends PaymentMethod>, PaymentOptionFactory>> paymentMethodFactoriesProvider;

  private Provider<Map<Class<? extends PaymentMethod>, ProfileItemMapper>> savedProfileItemFactoriesProvider;

  private Provider<PaymentSelectionInput> inputProvider;

  public PaymentSelectionStateFactory(Provider<PaymentFlowCallbacks> paymentShimProvider,
      Provider<FeatureToggleHelper> featureTogglesHelperProvider,
      Provider<Map<Class<? extends PaymentMethod>, PaymentOptionFactory>> paymentMethodFactoriesProvider,
      Provider<Map<Class<? extends PaymentMethod>, ProfileItemMapper>> savedProfileItemFactoriesProvider,
      Provider<PaymentSelectionInput> inputProvider) {
    this.paymentShimProvider = paymentShimProvider;
    this.featureTogglesHelperProvider = featureTogglesHelperProvider;
    this.paymentMethodFactoriesProvider = paymentMethodFactoriesProvider;
    this.savedProfileItemFactoriesProvider = savedProfileItemFactoriesProvider;
    this.inputProvider = inputProvider;
  }

  @Override
  public PaymentSelectionState get() {
    return createState(paymentShimProvider.get(), featureTogglesHelperProvider.get(), paymentMethodFactoriesProvider.get(), savedProfileItemFactoriesProvider.get(), inputProvider.get());
  }

  public static PaymentSelectionState createState(PaymentFlowCallbacks paymentShim,
      FeatureToggleHelper featureTogglesHelper,
      Map<Class<? extends PaymentMethod>, PaymentOptionFactory> paymentMethodFactories,
      Map<Class<? extends PaymentMethod>, ProfileItemMapper> savedProfileItemFactories,
      PaymentSelectionInput input) {
    // The supplier is invoked only once all other values have been read, and its result is cast to
    // Boolean, so a null result would throw NullPointerException on unboxing.
    ShimResultSupplier isUserLoggedIn = new ShimResultSupplier(paymentShim);
    WFAddress address = input.getShippingAddress();
    // storeId holds the saved address count and customerId holds the order id; they go into the
    // state as its second and third arguments.
    int storeId = input.getSavedAddressCount();
    long customerId = input.getOrderId();
    // Rebuild the previously selected profile from its payment token.
    PaymentToken selectedToken = input.getSelectedPayment();
    // instanceof is false for a null token, so no selected payment skips every branch below and
    // leaves selectedProfile null.
    boolean isCard = selectedToken instanceof PaymentToken.CardPaymentTokenDataModel;
    PaymentMethod selectedPaymentMethod = null;
    PaymentProfile selectedProfile;
    if (isCard) {
      // The card token's method id is a string parsed as an int, so a value of "5" is looked up as
      // 5, while a non-numeric or null string throws NumberFormatException.
      PaymentMethod cardPaymentMethod = PaymentMethodMappingKt.toPaymentMethod(Integer.parseInt(selectedToken.getPaymentMethodId()));
      // If the id maps to no PaymentMethod, the card yields no profile instead of failing.
      if (cardPaymentMethod != null) {
        PaymentToken.CardPaymentTokenDataModel cardToken = (PaymentToken.CardPaymentTokenDataModel) selectedToken;
        String token = cardToken.getCreditCardId();
        int creditCardTypeId = cardToken.getCreditCardTypeId();
        String maskedCardNumber = cardToken.getCardNumberMasked();
        // A null masked number throws NullPointerException, while a null cardholder name is passed
        // on unchecked.
        Intrinsics.checkNotNull(maskedCardNumber);
        String cardHolderName = cardToken.getCardHolderName();
        selectedProfile = new CreditCardPaymentProfile(token, creditCardTypeId, maskedCardNumber, cardHolderName, cardPaymentMethod);
      } else {
        selectedProfile = null;
      }
    } else if (selectedToken instanceof PaymentToken.PayPalPaymentTokenDataModel) {
      PaymentToken.PayPalPaymentTokenDataModel payPalToken = (PaymentToken.PayPalPaymentTokenDataModel) selectedToken;
      String email = payPalToken.getPayPalEmail();
      String token = payPalToken.getPayPalToken();
      // PayPalPaymentProfile takes the token before the email, the reverse of the order in which
      // they are read.
      selectedProfile = new PayPalPaymentProfile(token, email);
    } else if (selectedToken instanceof PaymentToken.AfterpayPaymentTokenDataModel) {
      String token = ((PaymentToken.AfterpayPaymentTokenDataModel) selectedToken).getAfterpayToken();
      selectedProfile = new AfterpayPaymentProfile(token);
    } else {
      selectedProfile = null;
    }
    // The selected method comes from the token's PaymentMethodType, not from the card's parsed
    // method id, so it can be set even when the card profile above ended up null.
    PaymentToken paymentToken = input.getSelectedPayment();
    if (paymentToken != null) {
      PaymentMethodType paymentMethodType = paymentToken.getPaymentMethodType();
      if (paymentMethodType != null) {
        // selectedPaymentMethod stays null when there is no token or the token has no method type.
        selectedPaymentMethod = PaymentMethodMappingKt.toPaymentMethod(paymentMethodType.getPaymentMethodId());
      }
    }
    boolean userLoggedIn = (Boolean) isUserLoggedIn.invoke();
    // The state constructor is positional, so these nine arguments must stay in this order.
    return new PaymentSelectionState(address, storeId, customerId, selectedProfile, selectedPaymentMethod, featureTogglesHelper, userLoggedIn, paymentMethodFactories, savedProfileItemFactories);
  }
}
