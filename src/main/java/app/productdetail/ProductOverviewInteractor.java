/*
 * Interactor contract linking presenter, router and repository: the presenter calls loadProduct
 * when attaching to an empty view and forwards back presses, the repository delivers results via
 * onProductHeaderLoaded, and the inherited listeners receive header, zip-code and California
 * callbacks.
 */
package app.productdetail;

import addtocart.ZipCodeView;

import app.mvp.ViperView;
import app.productoverview.documents.ProductHeaderDataModel;
import app.product.header.CaliforniaResidencyModel;
import app.product.header.ClickableHeader;
import app.product.header.ProductOverviewDomainModel;

public interface ProductOverviewInteractor extends
        ViperView<ProductOverviewPresenter, PresenterCallbacks>,
        ProductOverviewDomainModel.DomainInteractions,
        ZipCodeView.ZipCodeViewListener,
        CaliforniaResidencyModel.CaliforniaInteractions,
        ClickableHeader.ClickableHeaderInteractions {

    /// STUFF TO CALL FROM PRESENTER
    void loadProduct();
    void handleBackPress();

    /// STUFF TO CALL FROM REPOSITORY
    void onProductHeaderLoaded(ProductHeaderDataModel productHeaderDataModel);

}
