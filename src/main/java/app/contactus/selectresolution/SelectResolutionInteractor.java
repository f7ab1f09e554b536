/*
 * Drives the quick-service resolution screen for one selected product, starting from the state
 * held in an EmailIssueRequest. The presenter starts each pass through setRouter and then
 * showNoResolutions. For Service and Account flows that asks the repository to load resolutions,
 * and showResolutionChoices later builds the header, self-service rows, call, chat and email
 * buttons and hours. Taps come back as onItemSelected, onIconButtonClick or onAction, which write
 * into the shared questionAnswers map, flatten it into questionAnswerArray and pass it to the
 * repository. A feature-toggle subscription keeps isObnerenQuickServiceEnabled current until
 * onViewDestroyed disposes it.
 */
package app.contactus.selectresolution;

import android.content.res.Resources;
import android.util.SparseBooleanArray;

import com.eldaza.myaccount.common.network.response.CustomerAction;
import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;
import com.eldaza.myaccount.contactus.quickservice.selectresolution.network.response.WFPortusResolutionChoicesSchema;
import com.eldaza.myaccount.contactus.quickservice.selectresolution.network.response.WFPortusSelfServiceOptionSchema;

import contactus.emailissue.request.EmailIssueRequest;
import app.contactus.quickservice.model.CallingHoursModel;
import app.contactus.quickservice.model.HeaderModel;
import app.contactus.quickservice.model.OrderNumberModel;
import app.contactus.quickservice.model.OrderProductModel;
import app.contactus.quickservice.model.SelfServiceModel;
import app.contactus.quickservice.request.QuestionAnswer;
import app.conversation.ConversationChannel;
import app.conversation.ConversationOrigin;
import app.conversation.ConversationView;
import app.feature.toggle.FeatureToggleUtil;
import app.featuretoggles.FeatureToggleKey;
import app.featuretoggles.FeatureTogglesHelper;
import app.locale.TelephonyChecker;
import app.mvp.ViperPresenter;
import app.mvp.ViperRouter;
import app.network.NetworkConfig2;
import app.ui.model.NavigationRowDataModel;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import app.core.myaccount.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Interactor class handles all business logic and requires views and router to display this data */
@SuppressWarnings("PMD.CyclomaticComplexity")
public class SelectResolutionInteractor implements ResolutionCallbacks {
    /**
     * Tag passed to LogFrameworkStarter when logging the missing-telephony case.
     */
    private static final String TAG = "SelectResolutionInteractor";

    /**
     * Logged at debug level when onIconButtonClick finds that the device has no telephony.
     */
    private static final String MAKE_CALLS_ERROR_MESSAGE = "Current device cannot make calls";

    private final Resources resources;
    /**
     * Receives this interactor through bindView in the constructor, and takes the
     * showResolutionItems and loadResolutions requests.
     */
    private final ResolutionInteractor repository;
    private final QuickServiceContract tracker;

    /**
     * Must not be null: every flow check calls flowName.equals and showHeader switches on it.
     * "Service", "Account" and "Sales" get their own branches; any other value takes the generic
     * paths.
     */
    private String flowName;
    private EmailIssueRequest initialState;
    /**
     * Shown by the router in a snackbar when the device has telephony.
     */
    private String portusPhoneNumber;
    private boolean isOpenNow;
    /**
     * Feeds both CallingHoursModel for the hours row and router.showCallingHours.
     */
    private List<CallingHour> callingHoursList;
    private String emailText;
    /**
     * Reused list, cleared and refilled on each showResolutionChoices call before it goes to the
     * presenter.
     */
    private List<SelfServiceModel> selfServiceDataModels;
    /**
     * This is the same map instance as initialState.questionAnswers, so the puts in onItemSelected
     * and onIconButtonClick change it in place.
     */
    private Map<Integer, Integer> questionAnswers;
    /**
     * Only showSelfServiceOptions clears this list, and collectQuestionAnswers appends to it.
     * Repeated taps therefore add the same answers again.
     */
    private List<QuestionAnswer> questionAnswerArray;
    /**
     * Taken from selectedProduct and may be null; every loop over it is guarded.
     */
    private List<CustomerAction> customerActions;
    /**
     * Maps a selection id to its eligibility, and only the Service flow fills it. Ids absent from
     * the map are checked with indexOfKey first, so they count as not eligible.
     */
    private SparseBooleanArray customerActionMap;
    /**
     * Holds the chat web view URL that onAction hands to the router.
     */
    private String obnerenWebViewUrl;
    private TelephonyChecker systemFeatureHelper;
    private FeatureTogglesHelper featureTogglesHelper;
    /**
     * Stays false until the toggle observable emits. After that it follows each emitted value.
     */
    private boolean isObnerenQuickServiceEnabled = false;
    private ConversationView obnerenStateProvider;
    private NetworkConfig2 networkConfig;
    /**
     * Must be non-null: the constructor calls getCustomerActions on it straight away.
     */
    private CustomerOrderProduct selectedProduct;

    /**
     * Holds the toggle subscription; onViewDestroyed disposes it.
     */
    private final CompositeDisposable disposable;

    /**
     * Null until showResolutionChoices stores it; showHeader and showCallUsButtonIfAllowed read it
     * afterwards.
     */
    private WFPortusResolutionChoicesSchema response;

    private SelectResolutionPresenter presenter;
    private SelectIssueContract router;

    /**
     * Copies its working values out of initialState, so initialState and its customerProduct must
     * be non-null. The two schedulers only place the toggle subscription and its callbacks.
     */
    public SelectResolutionInteractor(
            final ResolutionInteractor repository,
            final QuickServiceContract tracker,
            final Resources resources,
            final TelephonyChecker systemFeatureHelper,
            final FeatureTogglesHelper featureTogglesHelper,
            final EmailIssueRequest initialState,
            final NetworkConfig2 networkConfig,
            final Scheduler subscribeOn,
            final Scheduler observeOnThread,
            final ConversationView obnerenStateProvider) {

        this.initialState = initialState;
        this.repository = repository;
        this.tracker = tracker;
        this.resources = resources;
        this.flowName = initialState.flowName;
        this.isOpenNow = initialState.isOpenNow;
        this.callingHoursList = initialState.callingHoursList;
        this.portusPhoneNumber = initialState.portusPhoneNumber;
        this.emailText = initialState.emailText;
        this.featureTogglesHelper = featureTogglesHelper;

        this.systemFeatureHelper = systemFeatureHelper;
        selfServiceDataModels = new ArrayList<>();
        selectedProduct = initialState.customerProduct;
        // The map itself is kept, not copied.
        questionAnswers = initialState.questionAnswers;
        customerActions = selectedProduct.getCustomerActions();
        questionAnswerArray = new ArrayList<>();
        customerActionMap = new SparseBooleanArray();
        // Registration happens before any presenter exists; presenter stays null until
        // setPresenter runs.
        repository.bindView(this);
        this.networkConfig = networkConfig;
        disposable = new CompositeDisposable();

        this.obnerenStateProvider = obnerenStateProvider;

        // Each emitted toggle value overwrites the flag, so it can change between two
        // showResolutionChoices calls.
        disposable.add(
                featureTogglesHelper
                        .getToggleValueAsObservable(FeatureToggleKey.ENABLE_OBNEREN_FOR_QUICK_SERVICE)
                        .observeOn(observeOnThread)
                        .subscribeOn(subscribeOn)
                        .subscribe(toggleEnabled -> isObnerenQuickServiceEnabled = toggleEnabled));
    }

    /**
     * SelectResolutionPresenter2 calls this from its own constructor, before attachView.
     */
    @Override
    public void setPresenter(final SelectResolutionPresenter presenter) {
        this.presenter = (SelectResolutionPresenter) presenter;
    }

    @Override
    public void setRouter(final SelectIssueContract router) {
        this.router = (SelectIssueContract) router;
        // Replays the starting request on the router each time one is attached; a null router is
        // ignored.
        if (this.router != null && initialState != null) {
            this.router.showState(initialState);
        }
    }

    @Override
    public void onItemSelected(
            final int selectedChoiceId,
            final String selectedChoiceText,
            final String subquestionId) {
        // Key 6 is overwritten, not added. With {6: 17} in the map, choosing id 12 leaves {6: 12}.
        questionAnswers.put(6, selectedChoiceId);
        collectQuestionAnswers();
        repository.showResolutionItems(
                questionAnswerArray, selectedChoiceId, selectedChoiceText, subquestionId);
    }

    @Override
    public void onAction() {
        // The conversation source is set even when no router is attached. obnerenWebViewUrl stays
        // null until showResolutionChoices takes its chat branch.
        obnerenStateProvider.setConversationInfo(
                ConversationOrigin.CUSTOMER_SERVICE, ConversationChannel.SERVICE);
        if (router != null) {
            router.showPhoneNumber(obnerenWebViewUrl);
        }
    }

    @Override
    public void onIconButtonClick() {
        // Account and Service store 18 under key 6; any other flow, such as Sales, stores 17.
        if (flowName.equals("Account") || flowName.equals("Service")) {
            questionAnswers.put(6, 18);
        } else {
            questionAnswers.put(6, 17);
        }
        collectQuestionAnswers();

        // Sends the answers with choice id 0 and empty text and subquestion id, because no list
        // item was chosen.
        repository.showResolutionItems(questionAnswerArray, 0, "", "");

        boolean hasTelephony = systemFeatureHelper.hasTelephony();
        // Without telephony the call button is replaced by a phone-number row. With telephony, the
        // router shows portusPhoneNumber, but only if a router is still attached.
        if (!hasTelephony) {
            presenter.removeCallUsButton();
            presenter.showPhoneNumber(flowName);
            LogFrameworkStarter.INSTANCE.logDebug(
                    TAG, MAKE_CALLS_ERROR_MESSAGE, null, null);
        } else if (router != null) {
            router.showSnackbar(portusPhoneNumber);
        }
    }

    @Override
    public void onOrderClick(final long selectedChoiceId, final boolean subquestionId) {
        // do nothing
    }

    @Override
    public void showNoResolutions() {
        // Puts placeholders on screen while the content is not ready yet.
        presenter.clearResolutionChoices();
        if (flowName.equals("Service") || flowName.equals("Account")) {
            // These flows wait for loaded choices; showResolutionChoices clears the placeholders
            // when it renders them.
            repository.loadResolutions();
        } else {
            // Other flows render at once with response still null. showHeader therefore uses only
            // the Sales or default branch, and the call button appears only for Sales.
            presenter.clearPlaceHolders();
            showHeader();
            showCallUsButtonIfAllowed();
            final CallingHoursModel callingHoursModel =
                    new CallingHoursModel(callingHoursList, isOpenNow, resources);
            presenter.showHoursOfOperation(callingHoursModel);
        }
    }

    @Override
    public void showResolutionChoices(
            final WFPortusResolutionChoicesSchema response,
            final boolean showChatWithUs,
            final boolean showObneRenAlternative,
            final String providedObnerenWebViewUrl,
            final boolean isObnerenAccessDeniedError) {
        presenter.clearPlaceHolders();
        boolean fetchedActionsAllowedStatus = false;
        // Each known action type name is mapped to a fixed selection id; unknown names are
        // skipped. A repeated type overwrites the earlier entry, and the map is never cleared
        // between calls.
        if (flowName.equals("Service")) {
            if (customerActions != null) {
                for (CustomerAction action : customerActions) {
                    boolean eligible = action.isEligible();
                    switch (action.getGraphqlTypeName()) {
                        case "EDIT_DELIVERY_INSTRUCTIONS":
                            customerActionMap.put(53, eligible);
                            break;
                        case "RETURN":
                            customerActionMap.put(22, eligible);
                            break;
                        case "TRACK_ITEM":
                            customerActionMap.put(23, eligible);
                            break;
                        case "CHANGE_SHIP_SPEED":
                            customerActionMap.put(31, eligible);
                            break;
                        case "VIEW_ASSEMBLY_INSTRUCTIONS":
                            customerActionMap.put(32, eligible);
                            break;
                        case "UPDATE_REFUND":
                            customerActionMap.put(41, eligible);
                            break;
                        case "REPLACE_ITEM":
                            customerActionMap.put(20, eligible);
                            break;
                        case "VIEW_RETURN_INSTRUCTIONS":
                            customerActionMap.put(40, eligible);
                            break;
                        case "CANCEL":
                            customerActionMap.put(24, eligible);
                            break;
                        case "RESCHEDULE_DELIVERY":
                            customerActionMap.put(52, eligible);
                            break;
                        case "CHANGE_SHIP_ADDRESS":
                            customerActionMap.put(49, eligible);
                            break;
                        case "CANCEL_PENDING_RETURN":
                            customerActionMap.put(51, eligible);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Must be stored before showHeader, which reads response.description for Service and
        // Account.
        this.response = response;
        showHeader();
        if (flowName.equals("Service")) {
            final OrderProductModel model = new OrderProductModel(selectedProduct);
            presenter.showSelectedProduct(model);
        }
        // Account always gets the resolve-it-here header. Other flows check the map only when
        // customerActions is present.
        if (flowName.equals("Account")) {
            fetchedActionsAllowedStatus = true;
        } else if (customerActions != null) {
            // The resolve-it-here header needs only one eligible option. With the map {22: true},
            // an option with selectionId 22 turns it on; with {22: false} it stays off.
            for (final WFPortusSelfServiceOptionSchema selfServiceOption :
                    this.response.selfServiceOptions) {
                final int selectionId = selfServiceOption.selectionId;
                if (customerActionMap.indexOfKey(selectionId) >= 0
                        && customerActionMap.get(selectionId)) {
                    fetchedActionsAllowedStatus = true;
                    break;
                }
            }
        }
        if (fetchedActionsAllowedStatus) {
            final String headerString =
                    resources.getString(Strings.myaccount_save_some_time_do_it_online);
            final HeaderModel headerModel = new HeaderModel(headerString, null);
            presenter.showResolveItHereHeader(headerModel);
        }

        // Cleared first so that a second call does not show duplicate rows.
        selfServiceDataModels.clear();
        for (final WFPortusSelfServiceOptionSchema selfServiceChoice :
                this.response.selfServiceOptions) {
            boolean isAddOption = false;
            // Account keeps every option; flows other than Account and Service keep none.
            if (flowName.equals("Account")) {
                isAddOption = true;
            } else if (flowName.equals("Service")) {
                // The toggles are read again for each option rather than once per call.
                FeatureToggleUtil.Companion toggle = FeatureToggleUtil.Companion;
                final boolean updateRefundEnabled =
                        toggle.isToggleEnabled(
                                FeatureToggleKey.ENABLE_UPDATE_RETURN_REFUND_METHOD,
                                featureTogglesHelper);
                isAddOption = selfServiceChoice.selectionId == 41 && updateRefundEnabled;
                if (!isAddOption) {
                    final boolean cancelReturnEnabled =
                            toggle.isToggleEnabled(
                                    FeatureToggleKey.ENABLE_SELF_SERVICE_CANCEL_RETURN,
                                    featureTogglesHelper);
                    isAddOption = selfServiceChoice.selectionId == 51 && cancelReturnEnabled;
                    isAddOption =
                            isAddOption
                                    || (selfServiceChoice.selfServiceUrl != null
                                            && selfServiceChoice.selectionId != 53
                                            && customerActionMap.indexOfKey(
                                                            selfServiceChoice.selectionId)
                                                    >= 0
                                            && customerActionMap.get(selfServiceChoice.selectionId));
                }
            }
            if (isAddOption) {
                final SelfServiceModel dataModel =
                        new SelfServiceModel(
                                selfServiceChoice.selectionId,
                                selfServiceChoice.selfServiceUrl,
                                selfServiceChoice.text);
                selfServiceDataModels.add(dataModel);
            }
        }
        presenter.showSelfServiceOptions(selfServiceDataModels);

        String header;

        // Tests the unfiltered option list. A Service response whose options were all filtered out
        // still gets the "still need help" header.
        if (!this.response.selfServiceOptions.isEmpty()) {
            header = resources.getString(Strings.myaccount_still_need_help_contact_us);
        } else {
            header = resources.getString(Strings.myaccount_contact_us_now);
        }

        // Stays null for flows other than Service and Account, and is passed on as null.
        HeaderModel model = null;

        if (flowName.equals("Service")) {
            String subHeader = resources.getString(Strings.myaccount_keep_your_order_number_handy);
            model = new HeaderModel(header, subHeader);
        } else if (flowName.equals("Account")) {
            model = new HeaderModel(header, null);
        }

        presenter.showSubHeaderText(model);
        if (flowName.equals("Service")) {
            final OrderNumberModel orderNumber =
                    new OrderNumberModel(selectedProduct.getOrderId(), resources);
            presenter.showOrderNumber(orderNumber);
        }
        showCallUsButtonIfAllowed();
        // Service with showObneRenAlternative always gets a chat URL and button, even if
        // showChatWithUs is false. Otherwise a URL needs showChatWithUs without an access-denied
        // error, and the button also needs response.allowChat and the toggle.
        final boolean obnerenOnServiceQuickServiceApiEnabled =
                flowName.equals("Service") && showObneRenAlternative;
        final boolean chatWithUsAccessAllowed = showChatWithUs && !isObnerenAccessDeniedError;
        if (obnerenOnServiceQuickServiceApiEnabled || chatWithUsAccessAllowed) {
            // A provided URL wins; otherwise one is built from networkConfig.getKey(). The subject
            // is appended only when showObneRenAlternative is set.
            obnerenWebViewUrl =
                    providedObnerenWebViewUrl != null
                            ? providedObnerenWebViewUrl
                            : obnerenStateProvider.formatMessage(networkConfig.getKey());
            if (showObneRenAlternative) {
                obnerenWebViewUrl += obnerenStateProvider.getSubject();
            }
            if (showObneRenAlternative) {
                final NavigationRowDataModel selfServiceItem = new NavigationRowDataModel();
                presenter.showChatWithUsButton(selfServiceItem);
            } else if (response != null && response.allowChat && isObnerenQuickServiceEnabled) {
                final NavigationRowDataModel selfServiceItem = new NavigationRowDataModel();
                presenter.showChatWithUsButton(selfServiceItem);
            }
        }
        // The email row uses the fixed selection id 19 and no URL, so the tap goes through the
        // normal selection callback.
        if (response != null && response.allowEmail) {
            SelfServiceModel dataModel =
                    new SelfServiceModel(
                            19,
                            null,
                            resources.getString(Strings.myaccount_email_us));
            presenter.showEmailUsButton(dataModel);
        }

        final CallingHoursModel callingHoursModel =
                new CallingHoursModel(callingHoursList, isOpenNow, resources);
        presenter.showHoursOfOperation(callingHoursModel);
    }

    /**
     * Sales always gets the call button. Other flows follow response.allowPhone, and get no button
     * while response is null.
     */
    public final void showCallUsButtonIfAllowed() {
        boolean callUsAllowed = false;
        if (flowName.equals("Sales")) {
            callUsAllowed = true;
        } else if (response != null) {
            callUsAllowed = response.allowPhone;
        }
        if (callUsAllowed) {
            final NavigationRowDataModel selfServiceItem = new NavigationRowDataModel();
            presenter.showResolutionHeader(selfServiceItem);
        }
    }

    /**
     * Service and Account read response.description, so response must already be set. Sales joins
     * two strings with a space. Account leaves the subheader empty when there is no description.
     * Any other flow shows empty header text.
     */
    public final void showHeader() {
        String headerMessage = "";
        String subHeaderMessage = "";
        switch (flowName) {
            case "Service":
                headerMessage = resources.getString(Strings.myaccount_we_are_ready_to_help);
                subHeaderMessage = response.description != null ? response.description : "";
                break;
            case "Sales":
                headerMessage = resources.getString(Strings.myaccount_contact_us_now);
                subHeaderMessage =
                        resources.getString(Strings.myaccount_contact_header_subtitle)
                                + " "
                                + resources.getString(Strings.myaccount_finding_or_purchasing_product);
                break;
            case "Account":
                headerMessage = resources.getString(Strings.myaccount_get_help_now);
                if (response.description != null) {
                    subHeaderMessage =
                            resources.getString(Strings.myaccount_contact_header_subtitle)
                                    + " "
                                    + response.description;
                }
                break;
            default:
                break;
        }
        final HeaderModel imageModel = new HeaderModel(headerMessage, subHeaderMessage);

        presenter.showHeaderText(imageModel);
    }

    /**
     * Forwards to the router only when the chosen item has a subquestion. Note that answer2 is
     * passed first and answer1 fifth. The answer list is always cleared, which ends the build-up
     * from collectQuestionAnswers.
     */
    @Override
    public void showSelfServiceOptions(
            final int answer1,
            final int answer2,
            final String subQuestion1Id,
            final String subQuestion2Id,
            final boolean itemHasSubquestion) {
        if (itemHasSubquestion && router != null) {
            router.showCallingHours(
                    answer2,
                    emailText,
                    subQuestion1Id,
                    subQuestion2Id,
                    answer1,
                    callingHoursList);
        }
        questionAnswerArray.clear();
    }

    /**
     * A disposed CompositeDisposable stays disposed, so the toggle flag stops updating after this
     * call, and an instance cannot resubscribe.
     */
    @Override
    public void onViewDestroyed() {
        router = null;
        disposable.dispose();
    }

    /**
     * Appends one QuestionAnswer per map entry, in the map's iteration order, without clearing
     * first. Two onIconButtonClick calls with {6: 17} leave two identical entries.
     */
    public final void collectQuestionAnswers() {
        for (Map.Entry<Integer, Integer> e : questionAnswers.entrySet()) {
            QuestionAnswer questionAnswer = new QuestionAnswer(e.getKey(), e.getValue());
            questionAnswerArray.add(questionAnswer);
        }
    }
}
