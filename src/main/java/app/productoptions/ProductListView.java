/*
 * Declares a ViperPresenter typed on OptionSelectHost and OptionSelectView. Its calls show
 * messages, OptionSelectItemViewModel items, a title or an empty state, hide loading, handle back
 * presses and close the activity.
 */
package app.productoptions;

import java.util.List;

import app.mvp.ViperPresenter;

public interface ProductListView extends ViperPresenter<OptionSelectHost, OptionSelectView> {

    void showMessage(String message);

    void showItems(List<OptionSelectItemViewModel> data);

    void closeActivity();

    void hideLoading();

    boolean handleBackPress();

    void setTitle(String title);

    void showEmptyState();
}
