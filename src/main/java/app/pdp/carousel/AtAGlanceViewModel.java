/*
 * Supplies an expandable row with a localized title and a click listener. Each click through that
 * listener calls the AtAGlanceInteractions callback. The product model is held only by the base
 * class.
 */
package app.pdp.carousel;

import android.content.res.Resources;
import android.view.View;

import app.cart.model.PdpProductModel;
import com.eldaza.jossandmain.R;

public class AtAGlanceViewModel extends ExpandableRowViewModel<PdpProductModel> {

  private final AtAGlanceInteractions interactions;
  private final Resources resources;

  public AtAGlanceViewModel(
      PdpProductModel dataModel, AtAGlanceInteractions interactions, Resources resources) {
    super(dataModel);
    this.interactions = interactions;
    this.resources = resources;
  }

  @Override
  public String getTitle() {
    return resources.getString(R.string.pdp_common_at_a_glance);
  }

  @Override
  public View.OnClickListener getClickListener() {
    // A new listener is built on each call, and it ignores the clicked view.
    return view -> interactions.onAtAGlance();
  }

  public interface AtAGlanceInteractions {

    void onAtAGlance();
  }
}
