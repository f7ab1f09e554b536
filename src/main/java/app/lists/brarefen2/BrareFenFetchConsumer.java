package app.lists.brarefen2;

import app.favorites.BrareFenAdd;

import l2.b.d0.f;

public final class BrareFenFetchConsumer implements f<BrareFenAdd> {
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
