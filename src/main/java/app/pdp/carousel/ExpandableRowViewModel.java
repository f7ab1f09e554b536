/*
 * Base for rows that show a title and react to a click; subclasses such as the reviews and
 * at-a-glance rows supply both, and the data model passes to BaseViewModel.
 */
package app.pdp.carousel;

import android.view.View;

import app.databinding26.model.BaseDataModel;
import app.databinding26.base.BaseViewModel;

public abstract class ExpandableRowViewModel<D extends BaseDataModel> extends BaseViewModel<D> {
  public ExpandableRowViewModel(D dataModel) {
    super(dataModel);
  }

  public abstract String getTitle();

  public abstract View.OnClickListener getClickListener();
}
