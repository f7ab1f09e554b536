package app.lists.brarefen2;

import app.favorites.BrareFenRemove;

import l2.b.d0.f;

public final class BrareFenUpdateConsumer implements f<BrareFenRemove> {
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
