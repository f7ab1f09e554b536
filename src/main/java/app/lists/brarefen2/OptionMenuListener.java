package app.lists.brarefen2;

import app.lists.items.ListItemBrickBase;

import androidx.appcompat.widget.PopupMenu;

/**
 * Only captures the builder and the option: dismissing the card's menu opens the option's list.
 */
public final class OptionMenuListener implements PopupMenu.OnDismissListener {

  public final BrareFenBricksBuilder interactor;
  public final ListItemBrickBase option;

  public OptionMenuListener(
    BrareFenBricksBuilder interactor,
    ListItemBrickBase option
  ) {
    this.interactor = interactor;
    this.option = option;
  }

  @Override
  public void onDismiss(PopupMenu menu) {
    interactor.getInteractor().openListDetails(option.getDataModel().getListId());
  }
}
