/*
 * Shared presenter behind the product page tabs. It loads or receives a ProductHeaderDataModel,
 * lets each subclass lay out its own sections in bindData, and drives the add-to-cart flow. Adding
 * to cart records the product on PdpHelper and hands the request to the ZipCodeView for
 * validation, while an AddToCartCallback retries the same request after login. The
 * ProductOverviewPresenter and the router are injected after construction through setPresenter and
 * setRouter. Router calls are null-checked but presenter calls are not, so setPresenter must run
 * before any binding or message display.
 */
package d.a.a4.addtocart;

import android.content.res.Resources;

import addtocart.AddToCartTrackingData;
import addtocart.ZipCodeDialogView;
import addtocart.ZipCodeView;
import app.cart.model.AddToCartDataModel;
import app.mvp.ViperPresenter;
import app.mvp.ViperRouter;
import app.pdp.camera.PdpHelper;
import app.price.PriceFormatter;
import app.productdetail.PresenterCallbacks;
import app.productdetail.ProductOverviewInteractor;
import app.productdetail.ProductOverviewPresenter;
import app.productdetail.ProductOverviewRepository;
import app.productdetail.ProductOverviewTracker;
import app.productoverview.documents.ChemicalWarningModel;
import app.productoverview.documents.ProductHeaderDataModel;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;

/**
 *  Base presenter for the PDP overview tabs.
 */
public abstract class ProductHeaderPresenter implements ProductOverviewInteractor {

    public ProductOverviewPresenter presenter;
    public PresenterCallbacks router;
    public ProductHeaderDataModel productHeaderDataModel;
    public final ProductOverviewTracker tracker;
    private final ZipCodeView addToCartInteractor;
    private final AddToCartDataModel addToCartDataModel;
    private String sku;
    private long eventId;
    public ProductOverviewRepository repository;
    public final Resources resources;
    public final PriceFormatter priceFormatter;
    /**
     * When true, loadProduct fetches from the repository even if a header model was already given.
     */
    private boolean isReload = false;

    public ProductHeaderPresenter(ZipCodeView addToCartInteractor,
                                  ProductOverviewTracker tracker,
                                  AddToCartDataModel addToCartDataModel,
                                  ProductHeaderDataModel productHeaderDataModel,
                                  String sku,
                                  long eventId, ProductOverviewRepository repository,
                                  Resources resources,
                                  PriceFormatter priceFormatter,
                                  boolean isReload) {
        this.addToCartInteractor = addToCartInteractor;
        // Both this registration and the repository's bindView hand out this before any subclass
        // constructor has assigned its own fields. A callback arriving during construction would
        // therefore see those fields as null.
        this.addToCartInteractor.setListener(this);
        this.tracker = tracker;
        this.addToCartDataModel = addToCartDataModel;
        this.productHeaderDataModel = productHeaderDataModel;
        this.sku = sku;
        this.eventId = eventId;
        this.repository = repository;
        this.repository.bindView(this);
        this.resources = resources;
        this.priceFormatter = priceFormatter;
        this.isReload = isReload;
    }

    /**
     * Bind the data for the PDP header.
     */
    public abstract void bindData();

    @Override
    public void displayError(String s) {
        presenter.showMessage(s);
    }

    @Override
    public void onResidencySelected(ChemicalWarningModel chemicalWarningModel) {
        if (router != null) {
            router.onChemicalWarningClicked(chemicalWarningModel);
        }
    }

    @Override
    public void setPresenter(ProductOverviewPresenter viperPresenter) {
        presenter = (ProductOverviewPresenter) viperPresenter;
    }

    @Override
    public void onInteract() {
        if (router != null) {
            router.onLoadingError();
        }
    }

    @Override
    public void setRouter(PresenterCallbacks viperRouter) {
        // This is the only place the router is set and attached to the interactor. After
        // onViewDestroyed clears it, it stays null until setRouter runs again.
        router = (PresenterCallbacks) viperRouter;
        addToCartInteractor.attachView(router);
    }


    @Override
    public void hideLoading() {
        // Clears the header model's adding-to-cart flag.
        productHeaderDataModel.onAddToCartFinished();
    }

    @Override
    public void onSuccess() {
        // The field is read once into a local of type ZipCodeDialogView, so the null check and the
        // call use the same reference.
        ZipCodeDialogView router = this.router;
        if (router != null) {
            router.openDeeplink(productHeaderDataModel.getDataModel(), true);
        }
    }

    public abstract String getTrackingTag();

    @Override
    public void loadProduct() {
        // With no model, or with isReload, the product is fetched. Otherwise the existing model is
        // bound at once.
        if (productHeaderDataModel == null || isReload) {
            repository.fetchProductDetails(sku, eventId, false, null);
        } else {
            bindData();
        }
    }

    @Override
    public void onAddToCartClicked(ProductHeaderDataModel productHeaderDataModel, String eid) {
        String tag = getTrackingTag();
        if (tag == null) {
            // Keeps the request's tag non-null when a subclass returns null.
            tag = "";
        }
        AddToCartTrackingData request = new AddToCartTrackingData(eid, tag);
        // Registered before the attempt, so a later onEmailChanged retries this same request.
        addToCartDataModel.setAfterLoginListener(new AddToCartCallback(this, request));
        addToCartInternal(request);
    }

    @Override
    public void onViewDestroyed() {
        this.router = null;
        addToCartInteractor.onViewDestroyed();
    }

    public final void addToCartInternal(AddToCartTrackingData addToCartTrackingData) {
        // The product comes from the field, not from the clicked model passed to
        // onAddToCartClicked. It is set on PdpHelper before zip-code validation starts.
        PdpHelper.getInstance().setProduct(productHeaderDataModel.getDataModel().getProduct());
        addToCartInteractor.validateZipCode(addToCartDataModel, addToCartTrackingData);
    }

    @Override
    public void onNotifyMeClicked(ProductHeaderDataModel pdpHeaderDataModel, String eventId) {
        if (router != null) {
            router.onProductDataLoaded(pdpHeaderDataModel.getDataModel());
        }
    }

    @Override
    public void onProductHeaderLoaded(ProductHeaderDataModel pdpHeaderDataModel) {
        // The received model replaces the current one before binding, so every later call works on
        // it.
        this.productHeaderDataModel = pdpHeaderDataModel;

        bindData();
    }

    @Override
    public void onDismissed() {
        // Marks the header model as adding to cart, which notifies its listeners.
        productHeaderDataModel.beginAddToCart();
    }

    @Override
    public void onError(String error) {
        // The error goes to the product's large-appliance validation with a null first argument
        // and is then shown as a message. presenter must already be set.
        productHeaderDataModel.getDataModel().updateLargeApplianceValidation(null, error);
        presenter.showMessage(error);
    }

    /**
     * No-op by default. SpecificationsPresenter overrides it to track a link event.
     */
    public void onInteractionOfTitle() {
    }

    @Override
    public void onBackNavigation() {
    }

    @Override
    public void onZipCodeUpdatedWithMessage(String response, WFUpdateZipCodeResponse updateZipResponse) {

    }



}
