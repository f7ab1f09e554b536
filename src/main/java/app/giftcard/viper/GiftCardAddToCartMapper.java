/*
 * RxJava function that unwraps a WFResponse into its add-to-cart payload. A null input throws
 * before the field is read, and otherwise the response field is returned cast to
 * WFGiftcardAddToCart. It keeps no state, so one shared INSTANCE serves every call.
 */
package app.giftcard.viper;

import com.eldaza.giftcard.viper.GiftCardRepository;
import com.eldaza.giftcard.viper.network.response.WFGiftcardAddToCart;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCardAddToCartMapper implements Function {
  public static final GiftCardAddToCartMapper INSTANCE = new GiftCardAddToCartMapper();

  @Override
  public final Object apply(Object object) {
    WFResponse response = (WFResponse) object;
    GiftCardRepository.Companion companion = GiftCardRepository.Companion;
    Intrinsics.checkNotNullParameter(response, "response");
    return (WFGiftcardAddToCart) response.response;
  }
}
