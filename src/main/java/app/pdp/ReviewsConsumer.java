/*
 * Forwards each emitted list to showPrices on whatever PdpRepository.getInteractor() returns.
 */
package app.pdp;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ReviewsConsumer implements Consumer {
  public final PdpRepository presenter;

  @Override
  public final void accept(Object obj) {
    PdpRepository pdpPresenter = this.presenter;
    List list = (List) obj;
    ProductDetailView wellarexView = pdpPresenter.getInteractor();
    // Emissions that arrive while getInteractor() returns null are dropped, not queued.
    if (wellarexView != null) {
      wellarexView.showPrices(list);
    }
  }

  public ReviewsConsumer(PdpRepository pdpPresenter) {
    this.presenter = pdpPresenter;
  }
}
