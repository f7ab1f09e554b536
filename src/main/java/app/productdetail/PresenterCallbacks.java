/*
 * Router callbacks the interactor reports to: loading failure, chemical warning and link taps, and
 * loaded product data, plus inherited routing and zip-code dialog behaviour.
 */
package app.productdetail;

import addtocart.ZipCodeDialogView;

import app.cart.model.PdpProductModel;
import app.mvp.ViperRouter;
import app.productoverview.documents.ChemicalWarningModel;

public interface PresenterCallbacks extends ViperRouter, ZipCodeDialogView {
    void onLoadingError();

    void onChemicalWarningClicked(ChemicalWarningModel chemicalWarningModel);

    void onLinkClicked(String url, String linkText);

    void onProductDataLoaded(PdpProductModel pdpProductModel);
}
