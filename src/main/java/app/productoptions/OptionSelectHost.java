/*
 * Declares what a host must provide: a data manager and product, a title, progress and toast
 * feedback, closing itself, and inherited transaction back navigation.
 */
package app.productoptions;

import com.eldaza.brickkit.BrickDataManager;
import com.eldaza.models.responses.WFProduct;

import app.mvp.TransactionBackNavigable;

public interface OptionSelectHost extends TransactionBackNavigable {
    BrickDataManager getDataManager();
    void setTitle(String title);
    void showProgressDialog();
    void hideProgressDialog();
    void showToast(String message);
    void closeActivity();
    WFProduct getProduct();
}
