/*
 * Declares a store that a BrareFenProductsPresenter attaches to and detaches from, plus calls to
 * add, reposition, remove and clear stored entries.
 */
package app.lists.brarefen;

import java.util.List;

public interface BrareFenProductsStore {
    void addProduct(String name, long id);

    void attachView(BrareFenProductsPresenter brareFenProductsPresenter);

    void clear();

    void detachView();

    void removeBoard(Long boardId);

    void removeProducts(List<Long> productIds);

    void updateProduct(String name, long id, int fromPosition, int toPosition);
}
