/*
 * Whenever a loaded list of items arrives, asks the held ListsPresenter to refresh its idea
 * boards; the received contents are ignored.
 */
package app.lists.brarefen2;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ListLoadedConsumer implements Consumer<List<Object>> {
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
