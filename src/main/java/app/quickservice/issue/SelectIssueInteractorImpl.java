/*
 * Drives the issue-selection screen. It copies the flow, profile, calling hours, phone number and
 * product status out of the initial request, asks the repository to load issue choices, and turns
 * the result into a header, option models and a calling-hours model for the presenter. The
 * presenter registers itself through setPresenter before attachView calls setRouter and retryLoad,
 * and retryLoad needs that presenter. The repository is bound to this instance in the constructor
 * and calls showIssueChoices when data arrives. A selected option is forwarded to the router,
 * which opens the resolution screen.
 */
package app.quickservice.issue;

import android.content.res.Resources;

import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;
import com.eldaza.myaccount.contactus.quickservice.selectissue.network.response.WFPortusIssueChoiceSchema;

import com.eldaza.jossandmain.R;
import contactus.issueflow.phone.PhoneContactRequest;
import app.contactus.quickservice.model.CallingHoursModel;
import app.contactus.quickservice.model.HeaderModel;
import app.contactus.quickservice.model.SelectionOptionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Backbone interface logic for select issue screen.
 */
public class SelectIssueInteractorImpl implements SelectIssueInteractor {

    /**
     * Kept so it can be handed to the router in setRouter. The other fields are copied from it
     * once, in the constructor.
     */
    private PhoneContactRequest initialState;

    private final SelectIssueRepository repository;
    private final SelectIssueTracker tracker;
    private final Resources resources;
    private String flowName;
    private int profileId;
    private boolean isOpenNow;
    private List<CallingHour> callingHoursList;
    private String portusPhoneNumber;
    private String orderProductStatus;

    /**
     * The same list instance is cleared and refilled on every showIssueChoices call and passed to
     * the presenter each time.
     */
    private List<SelectionOptionModel> issueChoiceDataModels;

    private SelectIssueRouter router;
    private SelectIssuePresenter presenter;

    public SelectIssueInteractorImpl(final SelectIssueRepository repository,
                                     final SelectIssueTracker tracker, final Resources resources,
                                     final PhoneContactRequest initialState) {
        this.initialState = initialState;
        this.repository = repository;
        this.tracker = tracker;
        this.resources = resources;
        this.flowName = initialState.flowName;
        this.profileId = initialState.profileId;
        this.isOpenNow = initialState.isOpenNow;
        this.callingHoursList = initialState.callingHoursList;
        this.portusPhoneNumber = initialState.portusPhoneNumber;
        // initialState.selectedProduct must be non-null here. The default state built by
        // SelectIssueStateProvider supplies a new CustomerOrderProduct.
        this.orderProductStatus = initialState.selectedProduct.getOrderProductStatus();
        issueChoiceDataModels = new ArrayList<>();
        // Binding in the constructor makes every later load report back to this instance.
        this.repository.bindView(this);
    }

    @Override
    public void setPresenter(final SelectIssuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setRouter(final SelectIssueRouter router) {
        this.router = router;
        // A null router skips the hand-over. Each non-null router receives the initial state,
        // including the answer map that navigation later writes to.
        if (router != null && initialState != null) {
            router.applyInitialState(initialState);
        }
    }

    @Override
    public void retryLoad() {
        // Placeholders go up before the request. The clearPlaceHolders call at the start of
        // showIssueChoices removes them.
        presenter.showPlaceholders();
        repository.loadIssueChoices(flowName, profileId);
    }

    @Override
    public void showIssueChoices(List<WFPortusIssueChoiceSchema> issueChoices) {
        presenter.clearPlaceHolders();
        String headerText = "";
        String headerSubText = "";

        // flowName must be non-null. "Account" keeps the loaded choices unfiltered and with their
        // server text, and has a null subtext. "Service" filters and relabels the choices. Any
        // other flow shows no options, and its header strings stay "".
        if (flowName.equals("Account")) {
            headerText = resources.getString(R.string.myaccount_how_can_we_help);
            headerSubText = null;
        } else if (flowName.equals("Service")) {
            headerText = resources.getString(R.string.myaccount_before_we_connect_with_an_agent);
            headerSubText = resources.getString(
                R.string.myaccount_okay_what_would_you_like_to_do);
            // Keep only the issue choices that apply to the product's status
            List<WFPortusIssueChoiceSchema> filteredList = new ArrayList<>();
            for (WFPortusIssueChoiceSchema issueChoice : issueChoices) {
                // orderProductStatus must be non-null here. A status outside the four cases keeps
                // nothing. For example, "isReturned" with loaded ids 1 to 6 keeps only 3 and 6.
                switch (orderProductStatus) {
                    case "inProgress":
                        if (issueChoice.id == 6 ||
                                issueChoice.id == 5 ||
                                issueChoice.id == 4) {
                            filteredList.add(issueChoice);
                        }
                        break;
                    case "isDelivered":
                        if (issueChoice.id == 4 ||
                                issueChoice.id == 2 ||
                                issueChoice.id == 1 ||
                                issueChoice.id == 3 ||
                                issueChoice.id == 6) {
                            filteredList.add(issueChoice);
                        }
                        break;
                    case "isReturned":
                        if (issueChoice.id == 3 ||
                                issueChoice.id == 6) {
                            filteredList.add(issueChoice);
                        }
                        break;
                    case "isCancelled":
                        if (issueChoice.id == 6) {
                            filteredList.add(issueChoice);
                        }
                        break;
                }
            }
            // Only the local reference changes. The relabeling below writes into the same schema
            // objects that the repository delivered.
            issueChoices = filteredList;
            // text and emailText are set to the same localized string. Every choice that survives
            // the filter has an id from 1 to 6, so each one gets a label.
            for (int i = 0; i < issueChoices.size(); i++) {
                switch (issueChoices.get(i).id) {
                    case 1:
                        issueChoices.get(i).text =
                                resources.getString(R.string.myaccount_report_damage_or_defects);
                        issueChoices.get(i).emailText =
                                resources.getString(R.string.myaccount_report_damage_or_defects);
                        break;
                    case 2:
                        issueChoices.get(i).text =
                                resources.getString(R.string.myaccount_report_wrong_item);
                        issueChoices.get(i).emailText =
                                resources.getString(R.string.myaccount_report_wrong_item);
                        break;
                    case 3:
                        issueChoices.get(i).text =
                                resources.getString(R.string.myaccount_start_or_edit_a_return);
                        issueChoices.get(i).emailText =
                                resources.getString(R.string.myaccount_start_or_edit_a_return);
                        break;
                    case 4:
                        // The label for id 4 depends on status. Given the filter, the else branch
                        // is reached only for "inProgress".
                        if (orderProductStatus.equals("isDelivered")) {
                            issueChoices.get(i).text =
                                    resources.getString(R.string.myaccount_report_a_missing_package);
                            issueChoices.get(i).emailText =
                                    resources.getString(R.string.myaccount_report_a_missing_package);
                        } else {
                            issueChoices.get(i).text =
                                    resources.getString(R.string.myaccount_track_or_update_shipment)
                            ;
                            issueChoices.get(i).emailText =
                                    resources.getString(R.string.myaccount_track_or_update_shipment)
                            ;
                        }
                        break;
                    case 5:
                        issueChoices.get(i).text =
                                resources.getString(R.string.myaccount_cancel_or_change_order);
                        issueChoices.get(i).emailText =
                                resources.getString(R.string.myaccount_cancel_or_change_order);
                        break;
                    case 6:
                        issueChoices.get(i).text =
                                resources.getString(R.string.myaccount_ask_about_billing_and_payment);
                        issueChoices.get(i).emailText =
                                resources.getString(R.string.myaccount_ask_about_billing_and_payment);
                        break;
                }
            }
        } else {
            issueChoices = new ArrayList<>();
        }

        final HeaderModel headerModel = new HeaderModel(headerText, headerSubText);
        issueChoiceDataModels.clear();
        // Sorting in place by ascending id fixes the display order, whatever order the response
        // had.
        Collections.sort(issueChoices, IssueChoiceIdComparator.ID_COMPARATOR);
        for (final WFPortusIssueChoiceSchema issueChoice : issueChoices) {
            final SelectionOptionModel selectionOptionModel = new SelectionOptionModel(
                    issueChoice.id,
                    issueChoice.text,
                    issueChoice.selectionId,
                    issueChoice.emailText
            );
            issueChoiceDataModels.add(selectionOptionModel);
        }
        final CallingHoursModel callingHoursModel =
                new CallingHoursModel(callingHoursList, isOpenNow, resources);
        // The presenter drops this call when no view is attached.
        presenter.showContent(headerModel, issueChoiceDataModels, callingHoursModel);
    }

    @Override
    public void onViewDestroyed() {
        // Only the router is released. Taps that arrive after this reach onItemSelected but
        // navigate nowhere.
        this.router = null;
    }

    @Override
    public void onItemSelected(int id, int selectionId, String text) {
        if (router != null){
            // The row's id is passed as the question id and selectionId as the answer id. The
            // router stores that answer under question 3 or 4, depending on the flow.
            router.navigateToResolution(flowName, id, selectionId, text, isOpenNow, portusPhoneNumber);
        }
    }

}
