/*
 * View contract for setting the current page and switching between loading and content.
 */
package app.feedback.alert;

import app.mvp.ViperRouter;
import app.mvp.ViperView;

public interface ZoomView extends ViperView<ZoomPresenter, ViperRouter> {
    void setCurrentPage(int currentPage);

    void showContent();

    void showLoading();
}
