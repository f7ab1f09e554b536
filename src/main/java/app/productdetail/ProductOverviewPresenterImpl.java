/*
 * Presenter that turns the interactor's domain models into view models and pushes them to the
 * attached view. The constructor registers it with the interactor. attachView stores the view,
 * gives the interactor its router and either starts loading or replays back navigation, and
 * detachView drops the view. Most add methods silently skip work while no view is attached, while
 * the product and header models are simply held for the interactor to read back.
 */
package app.productdetail;

import android.content.res.Resources;

import app.cart.model.PdpProductModel;
import app.core.base.cart.model.VisualContentDataModel;
import app.mvp.BackNavigable;
import app.mvp.ViperRouter;
import app.tracking.TransactionToken;
import app.brick3.CountViewModel;
import app.brick3.TextBrick;
import app.ui.model.CountModel;
import app.ui.model.HeaderTextDataModel;
import app.text.HtmlTextFormatter;
import app.productoverview.documents.AdditionalDocumentsItem;
import app.productoverview.documents.ChemicalWarningModel;
import app.productoverview.documents.HeaderItem;
import app.productoverview.documents.ProductHeaderDataModel;
import app.product.header.CaliforniaResidencyModel;
import app.product.header.ClickableHeader;
import app.product.header.ProductHeaderActionText;
import app.product.header.ProductOverviewBaseModel;
import app.product.header.ProductOverviewDomainModel;
import app.product.header.VisualContentModel;

import java.util.ArrayList;
import java.util.List;

public class ProductOverviewPresenterImpl implements ProductOverviewPresenter {

    /**
     * Both held models start null and change only through their setters; the getters return
     * whatever was last set.
     */
    private PdpProductModel productDataModel;
    private ProductHeaderDataModel productHeaderDataModel;
    private final ProductOverviewInteractor interactor;
    private ProductOverviewView view;
    private final Resources resources;
    private final TransactionToken trackingInfo;
    private final HtmlTextFormatter stringUtil;

    public ProductOverviewPresenterImpl(ProductOverviewInteractor interactor,
                                        TransactionToken trackingInfo,
                                        Resources resources, HtmlTextFormatter stringUtil) {
        this.interactor = interactor;
        this.trackingInfo = trackingInfo;
        this.resources = resources;
        this.stringUtil = stringUtil;
        // Registers this presenter with the interactor during construction, so the interactor
        // holds it before any view attaches.
        this.interactor.setPresenter(this);
    }

    @Override
    public void addHeaderBrick(HeaderTextDataModel headerTextDataModel) {
        // Calls arriving while detached are discarded, not queued; the same guard appears in most
        // add methods below.
        if(view != null) {
            TextBrick textBrick = new TextBrick(headerTextDataModel);
            view.addHeaderBrick(textBrick);
        }
    }

    @Override
    public void addAdditionalDocuments(int headerActionData,
                                       List<ProductHeaderActionText> productHeaderActionTextList) {
        // Unlike the guarded methods, this one, addChemicalWarning and addWheelieBin dereference
        // view directly, so they must only run while a view is attached. The int is a string
        // resource id, resolved here into the section title.
        view.addAdditionalDocumentsSection(resources.getString(headerActionData),
                productHeaderActionTextList);
    }

    @Override
    public void addChemicalWarning(ChemicalWarningModel chemicalWarningModel) {
        view.addChemicalWarning(new CaliforniaResidencyModel(chemicalWarningModel, resources,
                this.interactor));
    }

    @Override
    public void addTextBrick(CountModel count) {
        if(view != null) {
            view.addTextBrick(new CountViewModel(count));
        }
    }

    @Override
    public void addVisualContents(List<VisualContentDataModel> visualContentList) {
        // The list is converted even when no view is attached; only the hand-off to the view is
        // guarded.
        List<VisualContentModel> visualContentModelList = new ArrayList<>();
        for(VisualContentDataModel visualContent : visualContentList) {
            visualContentModelList.add(new VisualContentModel(visualContent));
        }

        if(view != null) {
            view.addVisualContents(visualContentModelList);
        }
    }

    @Override
    public void addSectionWithBrick(CountModel headerItem, CountModel brick) {
        if(view != null) {
            CountViewModel countViewModel = new CountViewModel(brick);
            view.addSection(new ProductOverviewBaseModel(headerItem), countViewModel);
        }
    }

    @Override
    public void addSectionWithModel(HeaderItem headerItem, CountModel modelItem) {
        if(view != null) {
            CountViewModel countViewModel = new CountViewModel(modelItem);
            // Same as addSectionWithBrick except that the section header comes from a HeaderItem
            // rather than a CountModel.
            view.addSection(new ProductOverviewBaseModel(headerItem), countViewModel);
        }
    }

    @Override
    public void handleBackPress() {
        interactor.handleBackPress();
    }

    @Override
    public void addWheelieBin(AdditionalDocumentsItem wheelieBin) {
        view.addWheelieBin(new ClickableHeader(wheelieBin, interactor));
    }

    @Override
    public void setProductHeaderDataModel(ProductHeaderDataModel productHeaderDataModel) {
        this.productHeaderDataModel = productHeaderDataModel;
    }

    @Override
    public void showMessage(String message) {
        if(view != null) {
            view.showMessage(message);
        }
    }

    @Override
    public PdpProductModel getProductDataModel() {
        return productDataModel;
    }

    @Override
    public void addHeader(ProductHeaderDataModel productHeaderDataModel) {
        if(view != null) {
            // Building the domain model needs the view's Context, which is why this whole step
            // sits inside the view guard; the transaction id comes from the shared
            // TransactionToken.
            ProductOverviewDomainModel productOverviewDataModel =
                    new ProductOverviewDomainModel(productHeaderDataModel, this.interactor,
                    trackingInfo.getTransactionId(), resources, stringUtil, view.getContext());
            view.addHeader(productOverviewDataModel);
        }
    }

    @Override
    public void addSection(CountModel headerItem) {
        if(view != null) {
            view.addSection(new ProductOverviewBaseModel(headerItem));
        }
    }

    @Override
    public void attachView(ProductOverviewView view, PresenterCallbacks router) {
        ProductOverviewView interactorView = (ProductOverviewView) view;
        this.view = interactorView;
        this.interactor.setRouter((PresenterCallbacks) router);
        // An empty view means nothing has been rendered yet, so the product is fetched. A
        // populated view returning through back navigation is handed to the interactor instead of
        // being reloaded. Otherwise the existing content is kept and no call is made.
        if(interactorView.isEmpty()) {
            this.interactor.loadProduct();
        } else if(interactorView.isNavigatingBack()) {
            this.interactor.onBackNavigation();
        }
    }

    @Override
    public void setProductDataModel(PdpProductModel productDataModel) {
        this.productDataModel = productDataModel;
    }

    @Override
    public void detachView() {
        // Clearing the view first means any later add calls hit the null guards instead of
        // reaching a detached view.
        this.view = null;
        this.interactor.onViewDestroyed();
    }

    @Override
    public void destroy() {

    }

    @Override
    public ProductHeaderDataModel getProductHeaderDataModel() {
        return productHeaderDataModel;
    }
}
