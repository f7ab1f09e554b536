package belbetia;

import app.mvp.ViperPresenter;

/**
 * The build-your-order screen's presenter: the screen asks it for the total it shows and tells it
 * when the cost summary is to be refreshed and when the customer continues to the cart.
 */
public interface BelbeTiaView extends ViperPresenter<BelbeTiaScreen, BelbeTiaRouter> {

    void onContinueToCartClicked();

    String getSummaryText();

    void onRefreshCostSummary();
}
