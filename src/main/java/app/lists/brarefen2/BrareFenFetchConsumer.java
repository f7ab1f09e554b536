/*
 * Reacts to each BrareFenAdd event by telling the held ListsPresenter to refresh its idea boards;
 * the event's contents are not read.
 */
package app.lists.brarefen2;

import app.favorites.BrareFenAdd;

import io.reactivex.functions.Consumer;

public final class BrareFenFetchConsumer implements Consumer<BrareFenAdd> {
  public final ListsPresenter presenter;

  public BrareFenFetchConsumer(ListsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(BrareFenAdd it) {
    ListsPresenter presenter = this.presenter;
    presenter.refreshIdeaBoards();
  }
}
