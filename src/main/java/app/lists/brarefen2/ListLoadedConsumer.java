package app.lists.brarefen2;

import java.util.List;

import l2.b.d0.f;

public final class ListLoadedConsumer implements f<List<Object>> {
  public final ListsPresenter presenter;

  public ListLoadedConsumer(ListsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(List<Object> listContents) {
    ListsPresenter presenter = this.presenter;
    presenter.refreshIdeaBoards();
  }
}
