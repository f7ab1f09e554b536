/*
 * Expandable reviews row with a localized title and a count text built from the product's rating
 * count. The row click, like direct binding to onReviewsClicked, opens reviews through the
 * callback. It passes the product and the fixed section tag "REVIEWS_OPEN", the same tag
 * KitProductViewModel sends.
 */
package app.pdp.carousel;

import android.content.res.Resources;
import android.view.View;

import app.cart.model.PdpProductModel;
import com.eldaza.jossandmain.R;

public class ReviewsViewModel extends ExpandableRowViewModel<PdpProductModel> {

  private final ReviewsInteractions interactions;
  private final Resources resources;

  public ReviewsViewModel(
      PdpProductModel dataModel, ReviewsInteractions interactions, Resources resources) {
    super(dataModel);
    this.interactions = interactions;
    this.resources = resources;
  }

  public void onReviewsClicked(View view) {
    interactions.onReviewsOpen(getDataModel(), "REVIEWS_OPEN");
  }

  @Override
  public String getTitle() {
    return resources.getString(R.string.melnelio_reviews);
  }

  @Override
  public View.OnClickListener getClickListener() {
    return this::onReviewsClicked;
  }

  public CharSequence getReviewCountText() {
    return resources.getString(R.string.pdp_domain_count_format, getDataModel().getRatingCount());
  }

  public interface ReviewsInteractions {

    void onReviewsOpen(PdpProductModel productDataModel, String section);
  }
}
