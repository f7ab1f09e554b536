/*
 * Presents one kit product inside a product page. The kit model supplies name, rating, price and
 * id, while the page's product is the bound data model. The shared SkuQuantityTracker supplies
 * lead-time text, and the listener registered in the constructor makes this model notify its
 * bindings whenever the tracker changes. Taps on the row, the details action text and the reviews
 * area all go to the KitProductInteractions callback.
 */
package app.pdp.carousel;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.models.responses.graphql.Image;

import app.cart.model.PdpProductModel;
import app.cart.model.SkuQuantityTracker;
import app.databinding26.base.BaseViewModel;
import actiontext.click.ActionTextFactory;
import com.eldaza.jossandmain.R;

import kotlin.Unit;

public class KitProductViewModel extends BaseViewModel<PdpProductModel> {
  private static final long DEFAULT_IRE_ID = 0;

  private final SkuQuantityTracker wellarexInventoryDataModel;

  private final PdpProductModel kitProduct;

  private KitProductInteractions interactions;

  private Boolean enabled;
  private final Resources resources;

  /**
   * Picks an id for the kit: its own id when non-zero, else the lead image's id, else 0. For
   * example, a kit id of 0 with an image id of 42 gives 42.
   */
  public long getKitProductId() {
    long kitIreId = kitProduct.getIreIdValue();
    Image image = kitProduct.getLeadImage();

    if (kitIreId != DEFAULT_IRE_ID) {
      return kitIreId;
    } else if (image != null && image.id != null) {
      return image.id;
    } else {
      return DEFAULT_IRE_ID;
    }
  }

  public KitProductViewModel(
      PdpProductModel kitProduct,
      PdpProductModel dataModel,
      SkuQuantityTracker wellarexInventoryDataModel,
      KitProductInteractions interactions,
      Resources resources) {
    super(dataModel);

    this.kitProduct = kitProduct;
    this.wellarexInventoryDataModel = wellarexInventoryDataModel;
    // Each tracker change calls notifyChange, so bound views re-read this model's getters, such as
    // the lead-time text.
    wellarexInventoryDataModel.addModelChangeListener(this::notifyChange);
    this.interactions = interactions;
    this.resources = resources;
    // Starts enabled, so getClickListener returns a listener rather than null.
    this.enabled = true;
  }

  public String getKitName() {
    return kitProduct.getName();
  }

  public String getDomainCountText() {
    // The kit's rating count fills the format placeholder.
    return resources.getString(
        R.string.pdp_domain_count_format, kitProduct.getRatingCount());
  }

  public float getRating() {
    return kitProduct.getAverageRatingValue();
  }

  public int getRatingVisibility() {
    // Hide the rating when there are no ratings or the average rating is zero.
    if (kitProduct.getRatingCount() <= 0 || kitProduct.getAverageRatingValue() == 0) {
      return View.INVISIBLE;
    } else {
      return View.VISIBLE;
    }
  }

  public String getSkuText() {
    return wellarexInventoryDataModel.getShortLeadTimeText(kitProduct.getSku());
  }

  public ActionTextComponent.ActionTextViewModel buildActionText() {
    final ActionTextComponent.ActionTextViewModel actionText = ActionTextFactory.createDefault();
    actionText.setText(resources.getString(R.string.pdp_view_details));
    // The action text's tap goes through onViewDetails to onKitSelected, the same callback the row
    // click uses.
    actionText.setClickListener(view -> onViewDetails());
    return actionText;
  }

  /**
   * Only ACTION_DOWN opens the reviews and is consumed; other actions return false and pass on.
   * After the callback, performClick runs the view's own click handling.
   */
  public boolean onTouchReviews(View v, MotionEvent event) {
    boolean consume = false;
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      // Open the reviews and consume the event on touch down
      interactions.onReviewsOpen(kitProduct, "REVIEWS_OPEN");
      consume = true;
      v.performClick();
    }
    return consume;
  }

  /**
   * Called by the action text's click listener. Its return value is Unit.INSTANCE.
   */
  public Unit onViewDetails() {
    interactions.onKitSelected(kitProduct);
    return Unit.INSTANCE;
  }

  public View.OnClickListener getClickListener() {
    // When enabled is false, null is returned instead of a listener.
    return enabled ? view -> interactions.onKitSelected(kitProduct) : null;
  }

  public String getPriceText() {
    // The price text comes from the kit model, formatted against the page product's own product
    // data.
    return kitProduct.formatPriceForProduct(getDataModel().getProduct());
  }

  public String getDescription() {
    return kitProduct.getImageUrl();
  }

  public interface KitProductInteractions {

    void onReviewsOpen(PdpProductModel productDataModel, String section);

    void onKitSelected(PdpProductModel kitProduct);
  }
}
