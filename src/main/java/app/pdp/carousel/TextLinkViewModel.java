/*
 * Two text links for a quantity selector: each tap forwards the selector's option id, read at tap
 * time, to the matching callback method. The clicked view is unused.
 */
package app.pdp.carousel;

import android.view.View;

import app.cart.model.QuantitySelector;
import app.databinding26.base.BaseViewModel;

public class TextLinkViewModel extends BaseViewModel<QuantitySelector> {

  private final TextLinkInteractions interactions;

  public TextLinkViewModel(QuantitySelector dataModel, TextLinkInteractions interactions) {
    super(dataModel);
    this.interactions = interactions;
  }

  public void onFirstLink(View view) {
    interactions.onFirstLinkClicked(getDataModel().getOptionId());
  }

  public void onSecondLink(View view) {
    interactions.onSecondLinkClicked(getDataModel().getOptionId());
  }

  public interface TextLinkInteractions {

    void onFirstLinkClicked(String optionsId);

    void onSecondLinkClicked(String optionsId);
  }
}
