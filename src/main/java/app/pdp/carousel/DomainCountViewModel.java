/*
 * Shows a product option's count as formatted text and forwards taps to a DomainCountInteractions
 * callback with the option data model. It also owns a ValueAnimator, set up once in the
 * constructor, which callers fetch through getAnimator and start themselves.
 */
package app.pdp.carousel;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;

import app.cart.model.ProductOptionDataModel;
import app.databinding26.base.BaseViewModel;
import app.price.PriceFormatter;
import app.shop.domain.DomainStrings;

public class DomainCountViewModel extends BaseViewModel<ProductOptionDataModel> {

  private static final long serialVersionUID = -6499832188875137167L;
  private final transient DomainCountInteractions interactions;
  private final ValueAnimator valueAnimator;
  private final Resources resources;
  private final transient PriceFormatter priceFormatter;

  public DomainCountViewModel(
      ProductOptionDataModel dataModel,
      DomainCountInteractions interactions,
      Resources resources,
      PriceFormatter priceFormatter) {
    super(dataModel);
    this.interactions = interactions;

    // The animator runs from 14 to 15 over 300 ms after a 100 ms delay, then repeats once in
    // reverse back to 14. One start therefore gives a 700 ms pulse in all.
    valueAnimator = ValueAnimator.ofFloat(14f, 15f);
    valueAnimator.setDuration(300);
    valueAnimator.setRepeatCount(1);
    valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
    valueAnimator.setStartDelay(100);
    this.resources = resources;
    this.priceFormatter = priceFormatter;
  }

  /**
   * Both click handlers ignore the view and hand the same data model to the callback; only the
   * callback method differs.
   */
  public void onDomainCountClicked(View view) {
    interactions.onDomainSelected(getDataModel());
  }

  public String getDomainCountText() {
    // The option model's count fills the placeholder in the format string.
    return resources.getString(
        DomainStrings.pdp_domain_count_format, getDataModel().getEvsaRexOptionsCount());
  }

  public ValueAnimator getAnimator() {
    return valueAnimator;
  }

  public void onDomainCountEdit(View view) {
    interactions.onDomainEdit(getDataModel());
  }

  public interface DomainCountInteractions {
    void onDomainSelected(ProductOptionDataModel productDataModel);

    void onDomainEdit(ProductOptionDataModel productDataModel);
  }
}
