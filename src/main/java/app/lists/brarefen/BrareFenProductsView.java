/*
 * Declares the view-model side of the board screen: list content, selection state, refresh and
 * deep-link flags, edit mode, and loading, empty and error display. It extends ViperPresenter
 * typed with BrareFenProductsScreen and BrareFenProductsNavigator, so it is bound to those two
 * contracts.
 */
package app.lists.brarefen;

import com.eldaza.component.common.selectablehorizontalproductcard.SelectableHorizontalProductCardComponent;
import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment;

import app.mvp.ViperPresenter;
import app.databinding26.model.BaseDataModel;

import java.util.List;
import java.util.Map;

public interface BrareFenProductsView extends ViperPresenter<BrareFenProductsScreen, BrareFenProductsNavigator> {
    void addItems(List<BaseDataModel> items);

    void clearItems();

    void close();

    /**
     * Returns a boxed Boolean, so null is a possible answer distinct from true and false.
     */
    Boolean isAllSelected();

    String getTitle();

    /**
     * The image the add-to-cart snackbars show.
     */
    String getAtcImageIreId();

    boolean isPageUpdated();

    boolean isRefreshing();

    boolean isRequestingFromDeepLink();

    /**
     * This setter is paired with isRequestingFromDeepLink, making the deep-link flag mutable state
     * on the implementer.
     */
    void setRequestingFromDeepLink(boolean requestingFromDeepLink);

    /**
     * The products picked for deletion; the screen clears it once they are removed.
     */
    List<BrareFenProductsFragment.SelectedProduct> getSelectedItems();

    /**
     * Product cards are keyed by a String rather than by the Long ids used elsewhere in these
     * contracts.
     */
    Map<String, SelectableHorizontalProductCardComponent.SelectableCardViewModel> getProductCards();

    List<BrareFenProductsFragment.SelectedProduct> getSelectableProducts();

    void hideKeyboard();

    void hideLoadingIndicator();

    void onDeselectAll();

    void onEmpty();

    void onResume();

    void onStopped();

    void onSelectAll();

    void reload();

    void scrollToTop();

    void setEditMode(boolean editing);

    void setRefreshing(boolean refreshing);

    void setupToolbar();

    void showDialog();

    void showEmptyState();

    void showError(String message);

    void showItems(List<BaseDataModel> items, boolean append);

    void showLoadingIndicator();

    void showToast(String message);

    void onDataLoaded();

    void updateItemCount(int selectedCount, int totalCount);
}
