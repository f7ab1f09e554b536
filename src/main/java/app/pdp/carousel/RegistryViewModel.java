/*
 * Chooses the registry button's label and visibility from PdpProductState and exposes the callback
 * for the layout to invoke. The label is the "view" string when the registry already holds the
 * product and the "add" string otherwise. The button shows only when both registry and product are
 * eligible.
 */
package app.pdp.carousel;

import app.databinding26.base.BaseViewModel;
import com.eldaza.jossandmain.R;
import app.pdp.selection.PdpProductState;

public class RegistryViewModel extends BaseViewModel<PdpProductState> {

  private final RegistryInteractions interactions;

  public RegistryViewModel(PdpProductState pdpProductState, RegistryInteractions interactions) {
    super(pdpProductState);
    this.interactions = interactions;
  }

  public Integer getRegistryLabel() {
    return getDataModel().isContainsCurrentProduct()
        ? R.string.pdp_view_in_registry
        : R.string.pdp_add_to_registry;
  }

  public RegistryViewModel.RegistryInteractions getInteractions() {
    return interactions;
  }

  public boolean isRegistryVisible() {
    return getDataModel().isRegistryEligible() && getDataModel().isProductEligible();
  }

  public interface RegistryInteractions {

    void onRegistryAction();
  }
}
