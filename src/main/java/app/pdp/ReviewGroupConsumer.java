package app.pdp;

import com.eldaza.models.responses.WFProductReviewGroup;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewGroupConsumer implements Consumer {
  public final PdpDataRepository presenter;

  @Override
  public final void accept(Object obj) {
    WFProductReviewGroup group = (WFProductReviewGroup) obj;
    PdpDataRepository presenter = this.presenter;
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    // The review group is shown only when getView returns a view; otherwise it is dropped.
    ProductDetailView view = presenter.getView();
    if (view != null) {
      view.showReviewGroup(group);
    }
  }

  public ReviewGroupConsumer(PdpDataRepository presenter) {
    this.presenter = presenter;
  }
}
