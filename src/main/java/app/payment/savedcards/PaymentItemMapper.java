package app.payment.savedcards;

import app.di.providers.CollectionUtils;
import app.calmetia.repository.onboarding.SavedCard;
import app.payment.onboarding.PaymentToken;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentItemMapper implements Function<List<? extends SavedCard>, List<PaymentToken>> {
  public static final PaymentItemMapper INSTANCE = new PaymentItemMapper();

  /**
   * Maps each {@link SavedCard} to a card {@link PaymentToken}.
   */
  @Override
  public List<PaymentToken> apply(List<? extends SavedCard> it) {
    final List<? extends SavedCard> cards = it;
    // The capacity comes from CollectionUtils.collectionSizeOrDefault with 10 as the default, which affects
    // only allocation, not contents.
    List<PaymentToken> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(cards, 10));

    // The output keeps input order with one token per card, and an empty input gives an empty
    // list.
    for(SavedCard item : cards) {
      list.add(new PaymentToken.CardPaymentTokenDataModel(item.getToken(), item.getCreditCardTypeId(), item.getMaskedCardNumber(), item.getCardHolderName(), item.getPaymentMethodId()));
    }

    return list;
  }
}
