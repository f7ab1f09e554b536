/*
 * Converts a list of saved card DTOs into SavedCard models one for one and in the same order,
 * through a shared stateless RxJava Function instance.
 */
package app.calmetia.repository.onboarding;

import app.di.providers.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public final class PaymentMethodItemMapper implements Function<List<SavedCardDto>, List<SavedCard>> {

  public static final PaymentMethodItemMapper INSTANCE = new PaymentMethodItemMapper();

  @Override
  public List<SavedCard> apply(final List<SavedCardDto> it) {
    // The capacity comes from CollectionUtils.collectionSizeOrDefault, with 10 as the default
    // argument, and affects only allocation, not the contents.
    List<SavedCard> items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(it, 10));
    for (SavedCardDto item : it) {
      // Values are passed by position, so the getter order here must match the order of the
      // SavedCard constructor's parameters.
      SavedCard model = new SavedCard(
          item.getTokenId(),
          item.getMaskedCardNumber(),
          item.getCreditCardTypeId(),
          item.getCardHolderName(),
          item.getValidAddressIds(),
          item.getPaymentMethodId()
      );
      items.add(model);
    }
    return items;
  }
}
