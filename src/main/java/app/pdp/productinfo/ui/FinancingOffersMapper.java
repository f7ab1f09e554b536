/*
 * Converts the first financing offer in a list into a PDPProductInfoPlccMessageResponse carrying
 * its message and link text, as a stateless RxJava Function reached through INSTANCE.
 */
package app.pdp.productinfo.ui;

import pdp.model.PDPProductInfoPlccMessageResponse;
import com.eldaza.models.responses.FinancingOffers;
import io.reactivex.functions.Function;

import java.util.List;

public final class FinancingOffersMapper implements Function {
  public static final FinancingOffersMapper INSTANCE = new FinancingOffersMapper();

  @Override
  public final Object apply(Object object) {
    List list = (List) object;
    ProductInfoPresenter.Companion companion = ProductInfoPresenter.Companion;
    PDPProductInfoPlccMessageResponse plccMessageResponse = null;
    if (list != null) {
      // An empty list makes firstOrNull return null, so it falls through to the no-argument
      // response, as a null list does.
      FinancingOffers financingOffers = (FinancingOffers) kotlin.collections.CollectionsKt.firstOrNull(list);
      if (financingOffers != null) {
        String message = financingOffers.message;
        String linkText = financingOffers.linkText;
        // A missing message or link text becomes "", so an offer with only a message yields that
        // message and "".
        plccMessageResponse = new PDPProductInfoPlccMessageResponse(message == null ? "" : message, linkText != null ? linkText : "");
      }
    }
    return plccMessageResponse == null ? new PDPProductInfoPlccMessageResponse() : plccMessageResponse;
  }
}
