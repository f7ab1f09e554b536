/*
 * On each apply, hands the interactor the compare-similar list captured at construction together
 * with the incoming items, then returns null.
 */
package app.pdp;

import androidx.arch.core.util.Function;

import java.util.List;

public final class ListUpdateAction implements Function<Object, Object> {
  public final List compareSimilarItems;
  public final PdpInteractor viewModel;

  @Override
  public final Object apply(Object items) {
    // The argument must be a List or null; any other type fails this cast.
    viewModel.updateCompareSimilarItems(compareSimilarItems, (List) items);
    return null;
  }

  public ListUpdateAction(PdpInteractor viewModel, List compareSimilarItems) {
    this.viewModel = viewModel;
    this.compareSimilarItems = compareSimilarItems;
  }
}
