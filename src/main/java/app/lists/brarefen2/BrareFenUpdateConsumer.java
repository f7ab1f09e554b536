package app.lists.brarefen2;

import app.favorites.BrareFenRemove;

import io.reactivex.functions.Consumer;

public final class BrareFenUpdateConsumer implements Consumer<BrareFenRemove> {
  public final ListsPresenter presenter;

  public BrareFenUpdateConsumer(ListsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(BrareFenRemove it) {
    ListsPresenter presenter = this.presenter;
    // The BrareFenRemove value is not read. Every removal just triggers refreshIdeaBoards.
    presenter.refreshIdeaBoards();
  }
}
