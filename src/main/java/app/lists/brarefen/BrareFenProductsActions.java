/*
 * Declares the board operations a caller can request. Most are keyed by a board id; transfers also
 * take a target id, a list of product ids and a label string. Because it extends BackNavTrackable,
 * an implementer must also satisfy that contract.
 */
package app.lists.brarefen;

import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment;

import app.mvp.BackNavTrackable;

import java.util.List;

public interface BrareFenProductsActions extends BackNavTrackable {
    void addItemsToCart(long boardId, long targetId, List<Long> productIds, int count, String label);

    void addProductsToBoard(long boardId, long targetId, List<Long> productIds, String label);

    void clearSelection();

    void copyItems(long boardId, long targetId, List<Long> productIds, String label);

    void copyProductsToBoard(long boardId, long targetId, List<Long> productIds, String label);

    void deleteBoard(long boardId);

    void fetchBoard(long boardId);

    void loadBoard(long boardId);

    void markBoardViewed(long boardId);

    /**
     * Both move methods take a count and a targetName. Of the add and copy methods, only
     * addItemsToCart takes a count.
     */
    void moveItemsToBoard(long boardId, long targetId, List<Long> productIds, int count, String label, String targetName);

    void moveItemsToCart(long boardId, long targetId, List<Long> productIds, int count, String label, String targetName);

    void moveProducts(long boardId);

    void refreshBoard(long boardId);

    void removeItems(List<Long> productIds);

    /**
     * selectBoard takes a boxed Long, so null is a possible argument here, unlike the primitive
     * long ids the other methods use.
     */
    void selectBoard(Long boardId);

    void setSortOrder(long boardId, int sortOrder);

    void showDeleteSnackbar(String message, Long boardId, Long productId);

    void trackAnalytics(String eventName, String value);

    void trackEvent(String eventName);

    void updateBoardProducts(long boardId, List<BrareFenProductsFragment.SelectedProduct> products);

    void updateItemQuantity(long boardId, long productId, int quantity, String label);
}
