/*
 * Thin adapter that fetches the gift card request service from the service locator once, at
 * construction, and forwards the help-photo and code-submission calls to it. It returns each
 * Observable untouched, so the caller picks the schedulers and subscribes.
 */
package app.databinding6;

import com.eldaza.giftcardredemption.GiftCardRedemptionRequests;
import com.eldaza.giftcardredemption.network.response.GiftCardCodeResponse;
import com.eldaza.giftcardredemption.network.response.GiftCardHelpResponse;
import com.eldaza.models.responses.WFResponse;

import app.di.ServiceLocator;

public class GiftCardRedemptionApi implements ApiContract {

  private GiftCardRedemptionRequests giftCardRedemptionRequests;

  public GiftCardRedemptionApi(ServiceLocator locator) {
    this.giftCardRedemptionRequests = locator.getService(GiftCardRedemptionRequests.class);
  }

  public io.reactivex.Observable<WFResponse<GiftCardHelpResponse>> getHelpPhoto() {
    return giftCardRedemptionRequests.getGiftCardHelpPhoto();
  }

  public io.reactivex.Observable<WFResponse<GiftCardCodeResponse>> submitCode(String code) {
    return giftCardRedemptionRequests.submitGiftCardCode(code);
  }
}
