/*
 * Expandable row titled with the product's questions-and-answers link text. Its listener is a
 * method reference to onReviewLinkClicked, which ignores the view and forwards to
 * ReviewLinkInteractions.
 */
package app.pdp.carousel;

import android.view.View;

import app.cart.model.PdpProductModel;

public class ReviewLinkViewModel extends ExpandableRowViewModel<PdpProductModel> {

  private final ReviewLinkInteractions interactions;

  public ReviewLinkViewModel(PdpProductModel dataModel, ReviewLinkInteractions interactions) {
    super(dataModel);
    this.interactions = interactions;
  }

  @Override
  public String getTitle() {
    return getDataModel().getQuestionsAndAnswersLinkText();
  }

  @Override
  public View.OnClickListener getClickListener() {
    return this::onReviewLinkClicked;
  }

  public void onReviewLinkClicked(View view) {
    interactions.onReviewLink();
  }

  public interface ReviewLinkInteractions {

    void onReviewLink();
  }
}
