/*
 * Click handler that opens a product category: each tap reads the id and name from the bound
 * category model and passes both to the view's openProductCategory.
 */
package app.dailysales.brick;

import android.view.View;

import app.category.model3.CategoryDataModel;
import app.dailysales.WelviNixBaseView;

public final class InteractionClickListener implements View.OnClickListener {
  public final WelviNixBaseView interactions;
  public final CategoryDataModel dataModel;

  public InteractionClickListener(WelviNixBaseView interactions, CategoryDataModel dataModel) {
    this.interactions = interactions;
    this.dataModel = dataModel;
  }

  @Override
  public final void onClick(View v) {
    interactions.openProductCategory(dataModel.getCategoryId(), dataModel.getCategoryName());
  }
}
