/*
 * Navigates from issue selection to the resolution screen. applyInitialState copies the product,
 * answer map, upload token, item count and calling hours from the request; the interactor calls it
 * whenever a router is set. navigateToResolution records the chosen answer in that map and pushes
 * a resolution fragment built from these values. applyInitialState must run first, because
 * questionAnswers is null until then.
 */
package app.quickservice.issue;

import android.content.res.Resources;

import app.cart.dialog.EldazaFragmentManager;
import app.core.myaccount.Strings;
import contactus.issueflow.phone.PhoneContactRequest;

import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;
import com.eldaza.myaccount.contactus.quickservice.selectissue.SelectIssueFragment;
import com.eldaza.myaccount.contactus.quickservice.selectresolution.SelectResolutionFragment;

import java.util.List;
import java.util.Map;

/**
 * Backbone navigation logic for select issue screen.
 */
public class SelectIssueRouterImpl implements SelectIssueRouter {
    private final Resources resources;
    private final SelectIssueFragment fragment;

    private CustomerOrderProduct selectedProduct;
    private String fileUploadToken;
    /**
     * This is the map object taken from the initial request, so answers put here are visible to
     * any other holder of that request.
     */
    private Map<Integer, Integer> questionAnswers;
    private int totalOrderItemCount;
    private List<CallingHour> callingHoursList;

    public SelectIssueRouterImpl(final Resources resources,
                                 final SelectIssueFragment fragment) {
        this.resources = resources;
        this.fragment = fragment;
    }

    @Override
    public void navigateToResolution(String flow,
                                     int questionId,
                                     int selectedAnswerId,
                                     String selectedAnswerName,
                                     boolean isOpenNow,
                                     String portusPhoneNumber) {
        EldazaFragmentManager fragmentManager = fragment.getEldazaFragmentManager();

        // With no fragment manager, the answer is neither recorded nor sent anywhere.
        if (fragmentManager != null) {
            // flow must be non-null. "Account" stores the answer under question 3 and "Service"
            // under 4, so "Service" with answer 5 adds 4=5. Other flows record nothing but still
            // navigate.
            if (flow.equals("Account")) {
                questionAnswers.put(3, selectedAnswerId);
            } else if (flow.equals("Service")) {
                questionAnswers.put(4, selectedAnswerId);
            }

            // isOpenNow and the phone number come from the caller. The calling hours, token,
            // product, map and count come from the initial state.
            fragmentManager.addFragment(
                    SelectResolutionFragment.newInstance(
                            resources.getString(Strings.myaccount_contact_us),
                            flow,
                            questionId,
                            selectedAnswerName,
                            isOpenNow,
                            callingHoursList,
                            portusPhoneNumber,
                            fileUploadToken,
                            selectedProduct,
                            questionAnswers,
                            totalOrderItemCount));
        }
    }

    @Override
    public void applyInitialState(final PhoneContactRequest initialState) {
        this.selectedProduct = initialState.selectedProduct;
        this.questionAnswers = initialState.questionAnswers;
        this.fileUploadToken = initialState.fileUploadToken;
        this.totalOrderItemCount = initialState.totalOrderItemCount;
        this.callingHoursList = initialState.callingHoursList;
    }
}
