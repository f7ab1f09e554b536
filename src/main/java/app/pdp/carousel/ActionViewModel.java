/*
 * Binds a navigation row to a tap: a click reaches onActionClicked, which ignores the view and
 * calls onAction on the ActionInteractions callback passed to the constructor.
 */
package app.pdp.carousel;

import android.view.View;

import app.ui.model.NavigationRowDataModel;
import app.databinding26.base.BaseViewModel;

public class ActionViewModel extends BaseViewModel<NavigationRowDataModel> {

  private final ActionInteractions interactions;

  public ActionViewModel(
      NavigationRowDataModel dataModel, ActionInteractions interactionsListener) {
    super(dataModel);
    this.interactions = interactionsListener;
  }

  public void onActionClicked(View view) {
    interactions.onAction();
  }

  public interface ActionInteractions {

    void onAction();
  }
}
