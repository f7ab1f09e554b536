package app.pdp;

import com.eldaza.models.responses.WFProductReviewGroup;

import l2.b.d0.f;

import m.v.c.j;

public final class ReviewGroupConsumer implements f<WFProductReviewGroup> {
  public final PdpDataRepository presenter;

  @Override
  public final void accept(WFProductReviewGroup group) {
    PdpDataRepository presenter = this.presenter;
    j.e(presenter, "this$0");
    // The review group is shown only when getCallbacks returns a view; otherwise it is dropped.
    ProductDetailView view = presenter.getCallbacks();
    if (view != null) {
      view.showReviewGroup(group);
    }
  }

  public ReviewGroupConsumer(PdpDataRepository presenter) {
    this.presenter = presenter;
  }
}
