/*
 * Bridges a swipe-to-refresh gesture to the screen: each onRefresh call asks the held
 * BrareFenMainFragment to refresh its lists, passing along the stored FavoritesListsView.
 */
package app.lists.brarefen2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eldaza.lists.ideaboardmain.BrareFenMainFragment;

import app.lists.ui.FavoritesListsView;

public final class BrareFenRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final BrareFenMainFragment fragment;
  public final FavoritesListsView listener;

  public BrareFenRefreshListener(BrareFenMainFragment fragment, FavoritesListsView listener) {
    this.fragment = fragment;
    this.listener = listener;
  }

  @Override
  public void onRefresh() {
    fragment.refreshLists(listener);
  }
}
