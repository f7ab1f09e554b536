/*
 * Backs a quantity picker for the product. Typed text and the plus and minus buttons all go
 * through onQuantityChanged, which parses the text and reports it to QuantityInteractions.
 * Quantity and limits are read from the product model. Each plus or minus tap starts from the
 * model's current quantity, so two taps give +2 only if the callback stored the first.
 */
package app.pdp.carousel;

import android.content.res.Resources;
import android.view.View;

import app.cart.model.PdpProductModel;
import app.databinding26.base.BaseViewModel;
import com.eldaza.jossandmain.R;
import com.eldaza.jossandmain.R;

public class QuantityViewModel extends BaseViewModel<PdpProductModel> {

  private final QuantityInteractions interactions;
  private final Resources resources;

  public QuantityViewModel(
      PdpProductModel dataModel, QuantityInteractions interactions, Resources resources) {
    super(dataModel);
    this.interactions = interactions;
    this.resources = resources;
  }

  /**
   * Empty text and a lone "." count as 0. Other text goes to Float.parseFloat, so "2.5" gives 2.5
   * and text that is not a number throws NumberFormatException. The raw text is passed along with
   * the number.
   */
  public void onQuantityChanged(CharSequence quantity) {
    interactions.onQuantitySet(
        quantity,
        quantity.length() == 0 || quantity.toString().trim().equals(".")
            ? 0F
            : Float.parseFloat(quantity.toString()));
  }

  /** The product's quantity in the cart session. */
  public int getQuantity() {
    return getDataModel().getQuantity();
  }

  /** The most that can be picked: the quantity in stock. */
  public int getMaxQuantity() {
    return getDataModel().getAvailableQuantity();
  }

  /** The picker's plus and minus set the quantity one up or down. */
  public final View.OnClickListener incrementClickListener =
      view -> onQuantityChanged(Integer.toString(getQuantity() + 1));

  /**
   * Not clamped here: at quantity 0, a minus tap sends "-1", which parses to -1.
   */
  public final View.OnClickListener decrementClickListener =
      view -> onQuantityChanged(Integer.toString(getQuantity() - 1));

  public int getQuantityColor() {
    // A lighter tint is used when the product needs square feet, and plain black otherwise.
    return getDataModel().hasSquareFeetNeeded()
        ? resources.getColor(R.color.legacy_color_black_tint_1)
        : resources.getColor(R.color.legacy_color_black);
  }

  public String getMaxQuantityMessage() {
    // The available quantity fills the message placeholder as a string.
    return resources.getString(
        R.string.pdp_oops_max_quantity_x, Integer.toString(getDataModel().getAvailableQuantity()));
  }

  public String getQuantityError() {
    return resources.getString(getDataModel().getQuantityNeededLabel());
  }

  public interface QuantityInteractions {

    void onQuantitySet(CharSequence text, float quantity);
  }
}
