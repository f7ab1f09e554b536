/*
 * Builds the sectional item bricks once, in the constructor, from the option list. Each brick
 * wraps a SectionalBrickViewModel that knows its index. getSectionalItems returns that same list,
 * not a copy.
 */
package app.pdp.carousel;

import android.view.View;

import app.databinding26.base.BaseViewModel;
import app.pdp.ProductDetailView;
import app.pdp.brick.SectionalConfiguratorItemBrick;
import app.pdp.selection.VisualOptionSkuListModel;

import java.util.ArrayList;
import java.util.List;

public class SectionalConfiguratorViewModel
    extends BaseViewModel<VisualOptionSkuListModel> {

  private static final long serialVersionUID = -4593949113183033215L;
  private final transient ProductDetailView interactions;
  private transient List<SectionalConfiguratorItemBrick>
      sectionalConfiguratorItemBricksList;
  private static final int MAX_SECTIONALS_ON_PPD = 6;
  private String sku;

  public SectionalConfiguratorViewModel(
      VisualOptionSkuListModel dataModel,
      ProductDetailView interactions,
      String sku) {
    super(dataModel);
    this.interactions = interactions;
    this.sku = sku;
    sectionalConfiguratorItemBricksList = new ArrayList<>();

    // At most six bricks are built: a list of ten yields bricks 0 to 5, a list of four yields all
    // four, and an empty list yields none.
    int SectionalListSize =
        Math.min(getDataModel().visualOptionSkuDataModelList.size(), MAX_SECTIONALS_ON_PPD);
    for (int i = 0; i < SectionalListSize; ++i) {
      final SectionalBrickViewModel sectionalBrickViewModel =
          new SectionalBrickViewModel(
              getDataModel().visualOptionSkuDataModelList.get(i), this.interactions, i);
      // The option matching the constructor's sku gets the blue border instead of gray; if several
      // share that sku, each is highlighted. equals is called on the option's sku, so that value
      // must be non-null.
      if (getDataModel().visualOptionSkuDataModelList.get(i).sku.equals(this.sku)) {
        sectionalBrickViewModel.blueBorderVisibility = View.VISIBLE;
        sectionalBrickViewModel.grayBorderVisibility = View.GONE;
      }
      sectionalConfiguratorItemBricksList.add(
          new SectionalConfiguratorItemBrick(sectionalBrickViewModel));
    }
  }

  public List<SectionalConfiguratorItemBrick> getSectionalItems() {
    return this.sectionalConfiguratorItemBricksList;
  }
}
