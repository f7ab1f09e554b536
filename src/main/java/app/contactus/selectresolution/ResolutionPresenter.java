/*
 * Fetches resolution choices and saves a customer's answers through SelectResolutionRequests. Each
 * request runs on the subscribeOn scheduler, and its result is delivered on observeOn to the bound
 * ResolutionCallbacks. bindView must be called before any request completes, since the success
 * handlers call interactor without a null check. Every subscription is added to one
 * CompositeDisposable. Failures from either request are wrapped and logged by
 * onLoadResolutionFailure and never reach the view.
 */
package app.contactus.selectresolution;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.models.responses.graphql.ObnerenResponse;
import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;
import com.eldaza.myaccount.contactus.quickservice.selectresolution.SelectResolutionRequests;
import com.eldaza.myaccount.contactus.quickservice.selectresolution.network.response.WFPortusResolutionChoicesSchema;
import com.eldaza.myaccount.contactus.quickservice.selectresolution.network.response.WFProcessPortusRunSchema;

import app.conversation.ConversationChannel;
import app.conversation.ConversationOrigin;
import app.tracking.TransactionToken;
import app.contactus.quickservice.request.IssueRequest;
import app.contactus.quickservice.request.IssueSelection;
import app.contactus.quickservice.request.QuestionAnswer;
import app.locale.LocaleManager;
import app.featuretoggles.FeatureTogglesHelper;
import app.featuretoggles.FeatureToggleKey;
import app.di.ServiceLocator;
import app.errors.network.NetworkErrorMapper;
import app.mvp.ViperView;
import app.graphql.input.PersistedQueryRequest;
import logging.frontend.LogFrameworkStarter;
import contactus.emailissue.request.EmailIssueRequest;
import contactus.emailissue.chat.ObnerenWebviewQuery;
import d.a.e3.h.actions.OrderActions;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Loads the resolution choices for the current flow and saves the customer's answers. Results
 * reach the view set through bindView. Product, flow, openness and issue id are read once
 * from the EmailIssueRequest in the constructor.
 */
public class ResolutionPresenter implements ResolutionInteractor {

    private static final String TAG = "w";
    /**
     * Resolves to this class's package, app.contactus.selectresolution, and is passed with TAG
     * when errors are wrapped.
     */
    private static final String PACKAGE_NAME = ResolutionPresenter.class.getPackage().getName();

    /**
     * An action code equal to this counts as not submitted; the same value also fills the last
     * IssueRequest argument.
     */
    public final static int DEFAULT_CODE = 0;

    private final SelectResolutionRequests requests;
    private final Scheduler subscribeOn;
    private final Scheduler observeOn;
    /**
     * Read once from the initial state; Service-flow requests read its ids and sku, and the
     * Service branch of loadResolutions sends it whole.
     */
    private final CustomerOrderProduct selectedProduct;

    private final TransactionToken trackingInfo;
    private final LocaleManager localeManager;

    private CompositeDisposable compositeDisposable;
    private ResolutionCallbacks interactor;

    /**
     * flowName, isOpenNow and issueId come from the initial state and are not changed in this
     * class; flowName must be non-null, because every helper calls equals on it or switches on it.
     */
    private String flowName;
    private boolean isOpenNow;
    private int issueId;

    private FeatureTogglesHelper featureTogglesHelper;

    private OrderActions myAccountShim;

    public ResolutionPresenter(
            ServiceLocator serviceLocator,
            Scheduler subscribeOn,
            Scheduler observeOn,
            TransactionToken transactionToken,
            EmailIssueRequest initialState,
            OrderActions myAccountShim,
            FeatureTogglesHelper featureTogglesHelper,
            LocaleManager localeManager) {

        this.compositeDisposable = new CompositeDisposable();
        this.requests = serviceLocator.getService(SelectResolutionRequests.class);
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        this.trackingInfo = transactionToken;
        this.selectedProduct = initialState.customerProduct;
        this.flowName = initialState.flowName;
        this.isOpenNow = initialState.isOpenNow;
        this.issueId = initialState.issueId;
        this.myAccountShim = myAccountShim;
        this.featureTogglesHelper = featureTogglesHelper;
        this.localeManager = localeManager;
    }

    @Override
    public void bindView(ResolutionCallbacks interactor) {
        this.interactor = (ResolutionCallbacks) interactor;
    }

    /**
     * Process Portus Run and send resolution items.
     *
     * @param items Customer's selected questions and answers
     */

    @Override
    public void showResolutionItems(List<QuestionAnswer> items, int actionCode, String eventName,
                                    String objectName) {

        // isSubmitted is true for any code other than DEFAULT_CODE, for example 7. The
        // IssueRequest carries the Service-flow ids and sku, or 0, 0 and null for other flows,
        // plus a source of 1, 2 or 3 from getSource. If ResponsePresentPredicate rejects the
        // response, the filtered stream completes empty and the view gets no callback; otherwise
        // ProcessRunSchemaMapper's output goes to onPortusRunSaved.
        boolean isSubmitted = actionCode != DEFAULT_CODE;

        // Process Portus Run
        compositeDisposable.add(
                requests.savePortusRun(
                        new IssueRequest(
                                getOrderProductId(flowName),
                                getOrderId(flowName),
                                getSource(flowName),
                                getSku(flowName),
                                items,
                                13,
                                localeManager.getStoreId2(),
                                DEFAULT_CODE),
                        trackingInfo.getTransactionId())
                        .subscribeOn(subscribeOn)
                        .observeOn(observeOn)
                        .filter(ResponsePresentPredicate.INSTANCE)
                        .map(ProcessRunSchemaMapper.INSTANCE)
                        .subscribe(
                                run -> onPortusRunSaved(actionCode, eventName, objectName, isSubmitted, (WFProcessPortusRunSchema) run),
                                this::onLoadResolutionFailure));
    }

    /**
     * Hands the saved run id to the view, together with the values captured when
     * showResolutionItems was called.
     */
    public void onPortusRunSaved(int actionCode, String eventName, String objectName, boolean isSubmitted, WFProcessPortusRunSchema run) {

        interactor.showSelfServiceOptions(run.portusRunId, actionCode, eventName, objectName, isSubmitted);
    }

    @Override
    public void loadResolutions() {
        // Only "Service" and "Account" load anything; for "Sales" or any other flow name, no
        // request is made and the view receives nothing.
        if (flowName.equals("Service")) {
            ObnerenWebviewQuery query = new ObnerenWebviewQuery(ConversationChannel.SERVICE, ConversationOrigin.CUSTOMER_SERVICE);
            String uniqueQueryName = "4689769147865b3bb1d34c8140f79fbf";

            // Observable.zip waits for the test-mode toggle, the Obneren service response and the
            // product resolutions, and combines one item from each with ResolutionChoicesCombiner.
            // An error from any one source goes to onLoadResolutionFailure. The product request
            // always passes the third flag as true and the flow as "Service".
            compositeDisposable.add(
                    Observable.zip(
                            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.OBNEREN_TEST_MODE),
                            requests.getObnerenService(new PersistedQueryRequest<>(query), uniqueQueryName, trackingInfo.getTransactionId()).toObservable(),
                            requests.getResolutionsForProduct(
                                    new IssueSelection(
                                            issueId,
                                            isOpenNow,
                                            true,
                                            "Service",
                                            selectedProduct),
                                            trackingInfo.getTransactionId()), ResolutionChoicesCombiner.INSTANCE)
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)
                    .subscribe(choices -> { ResolutionChoices resolutionChoices = (ResolutionChoices) choices; interactor.showResolutionChoices(
                            ResolutionChoices.getSchema(resolutionChoices),
                            ResolutionChoices.isServiceAvailable(resolutionChoices),
                            ResolutionChoices.isInTestMode(resolutionChoices),
                            ResolutionChoices.getObnerenWebViewUrl(resolutionChoices),
                            ResolutionChoices.isAtCapacity(resolutionChoices)); },
                            this::onLoadResolutionFailure));
        } else if (flowName.equals("Account")) {
            // The Account flow makes one request with no product. Responses rejected by
            // ResponsePresentPredicate are dropped. Otherwise the view is told the service is
            // unavailable, not in test mode and not at capacity, with a null web view URL.
            compositeDisposable.add(
                    requests.getResolutions(issueId, isOpenNow, true, "Account",
                            trackingInfo.getTransactionId())
                            .subscribeOn(subscribeOn)
                            .observeOn(observeOn)
                            .filter(ResponsePresentPredicate.INSTANCE)
                            .map(ResolutionChoicesMapper.INSTANCE)
                            .subscribe(schema -> {
                                interactor.showResolutionChoices((WFPortusResolutionChoicesSchema) schema, false, false, null,
                                false);
                            }, this::onLoadResolutionFailure));
        }
    }

    /**
     * The Service flow returns the product's sku; every other flow sends null.
     */
    private String getSku(String flowName) {
        return flowName.equals("Service") ? selectedProduct.getSku() : null;
    }

    /**
     * The Service flow uses the product's order id and other flows send 0, so non-Service flows
     * never read selectedProduct here.
     */
    private long getOrderId(String flowName) {
        return flowName.equals("Service") ? selectedProduct.getOrderId() : 0;
    }

    /**
     * Maps Sales to 1, Service to 2 and anything else, including Account, to 3; a null flowName
     * throws NullPointerException in the switch.
     */
    private int getSource(String flowName) {
        switch (flowName) {
            case "Sales":
                return 1;
            case "Service":
                return 2;
            default:
                return 3;
        }
    }

    /**
     * Same rule as getOrderId: the product's order product id for Service, 0 otherwise.
     */
    private long getOrderProductId(String flowName) {
        return flowName.equals("Service") ? selectedProduct.getOrderProductId() : 0;
    }

    /**
     * The parameter is an Object and is cast to Throwable; the error is wrapped with TAG and
     * PACKAGE_NAME, then logged with a null final argument. This class makes no view call on
     * failure.
     */
    private void onLoadResolutionFailure(Object throwable) {
        AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "getResolutions failed", (Throwable) throwable);
        LogFrameworkStarter.INSTANCE.logError(TAG, "getResolutions failed", errorWrapper, null);
    }

    /**
     * Holds what the Service branch of loadResolutions passes to the view; the subscriber casts
     * the zip result to this type and reads it through the static accessors below.
     */
    public static class ResolutionChoices {
        private final WFPortusResolutionChoicesSchema schema;
        private final boolean isServiceAvailable;
        private final boolean isInTestMode;
        private final String obnerenWebViewUrl;
        private final boolean isAtCapacity;

        public ResolutionChoices(WFPortusResolutionChoicesSchema schema, ObnerenResponse response, boolean isInTestMode) {
            // response.getData().getObneren() must be non-null, or construction throws
            // NullPointerException.
            Boolean isServiceAvailable = response.getData().getObneren().isServiceAvailable();

            Boolean isAtCapacity = response.getData().getObneren().isAtCapacity();

            this.schema = schema;
            // A null Boolean from the response becomes false, so only a true value marks the
            // service available; isAtCapacity below is handled the same way.
            this.isServiceAvailable = isServiceAvailable == null ? false : isServiceAvailable;
            this.isInTestMode = isInTestMode;
            // The URL is stored as returned and may be null; it is not checked here.
            this.obnerenWebViewUrl = response.getData().getObneren().getAppWebViewLoadUrl();
            this.isAtCapacity = isAtCapacity == null ? false : isAtCapacity;
        }

        /**
         * The accessors are static and take the instance as an argument; each throws
         * NullPointerException when passed null.
         */
        public static WFPortusResolutionChoicesSchema getSchema(ResolutionChoices response){
            return response.schema;
        }

        public static boolean isServiceAvailable(ResolutionChoices response){
            return response.isServiceAvailable;
        }

        public static boolean isInTestMode(ResolutionChoices response){
            return response.isInTestMode;
        }

        public static String getObnerenWebViewUrl(ResolutionChoices response){
            return response.obnerenWebViewUrl;
        }

        public static boolean isAtCapacity(ResolutionChoices response) {
            return response.isAtCapacity;
        }
    }
}
