/*
 * Holds one sectional option for a brick: its list position, the page view, and two public border
 * visibilities. They default to gray, and SectionalConfiguratorViewModel switches them to blue for
 * the selected sku.
 */
package app.pdp.carousel;

import android.view.View;

import app.databinding26.base.BaseViewModel;
import app.pdp.ProductDetailView;
import app.pdp.selection.VisualOptionSkuModel;

public class SectionalBrickViewModel
    extends BaseViewModel<VisualOptionSkuModel> {

  public SectionalBrickViewModel(
      VisualOptionSkuModel dataModel,
      ProductDetailView interactions,
      int brickPosition) {
    super(dataModel);
    this.interactions = interactions;
    this.brickPosition = brickPosition;
  }

  public int blueBorderVisibility = View.GONE;
  public int grayBorderVisibility = View.VISIBLE;
  public int brickPosition;
  public ProductDetailView interactions;

  public interface SectionalBrickInteractions {
    void onBrickSelected(
        VisualOptionSkuModel visualOptionSkuModel, int brickPosition);
  }
}
