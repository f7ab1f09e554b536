/*
 * Reports a zip code update to the view that getInteractor returns, pairing the response with the
 * zip code captured at construction.
 */
package app.pdp;

import com.eldaza.models.responses.WFUpdateZipCodeResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ZipCodeConsumer implements Consumer<WFUpdateZipCodeResponse> {
  public final PdpRepository presenter;
  public final String zipCode;

  @Override
  public final void accept(WFUpdateZipCodeResponse response) {
    PdpRepository presenter = this.presenter;
    String zipCode = this.zipCode;
    // Both captured values are checked on each call, so a null from the constructor fails only
    // when a response arrives.
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    Intrinsics.checkNotNullParameter(zipCode, "$zipCode");
    ProductDetailView view = presenter.getInteractor();
    // When getInteractor returns null, the update is dropped without error.
    if (view != null) {
      view.onZipCodeUpdated(zipCode, response);
    }
  }

  public ZipCodeConsumer(PdpRepository presenter, String zipCode) {
    this.presenter = presenter;
    this.zipCode = zipCode;
  }
}
