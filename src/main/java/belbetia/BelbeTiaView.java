package belbetia;

import app.belbetia.model.ByoProductSummary;
import app.mvp.ViperPresenter;

/**
 * The build-your-order screen's presenter: the screen asks it for the total it shows and tells it
 * when the cost summary is to be refreshed and when the customer continues to the cart; the
 * interactor hands it the order to show and tells it when the order's selection changed.
 */
public interface BelbeTiaView extends ViperPresenter<BelbeTiaScreen, BelbeTiaRouter> {

    void onContinueToCartClicked();

    String getSummaryText();

    void onRefreshCostSummary();

    void onDataChanged();

    void showDataModel(ByoProductSummary summary);
}
