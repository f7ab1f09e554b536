/*
 * Backs the common-information expandable row. getTitle reads its title from string resources on
 * each call. The listener from getClickListener forwards every click to onInformationClicked on
 * the callback passed in.
 */
package app.pdp.carousel;

import android.content.res.Resources;
import android.view.View;

import app.cart.model.PdpProductModel;
import com.eldaza.jossandmain.R;

public class CommonInformationViewModel extends ExpandableRowViewModel<PdpProductModel> {

  private final CommonInformationInteractions interactions;
  private final Resources resources;

  public CommonInformationViewModel(
      PdpProductModel dataModel,
      CommonInformationInteractions interactions,
      Resources resources) {
    super(dataModel);
    this.interactions = interactions;
    this.resources = resources;
  }

  @Override
  public String getTitle() {
    return resources.getString(R.string.pdp_common_information);
  }

  @Override
  public View.OnClickListener getClickListener() {
    // The clicked view is ignored; only the callback is reached.
    return view -> interactions.onInformationClicked();
  }

  public interface CommonInformationInteractions {

    void onInformationClicked();
  }
}
