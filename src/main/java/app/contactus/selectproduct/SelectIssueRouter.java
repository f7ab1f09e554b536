/*
 * Moves from product selection to the issue selection step by adding a SelectIssueFragment through
 * the fragment's EldazaFragmentManager. setInitialState takes the question answers and upload
 * token from a PhoneCallRequest. navigateToNextStep then passes them to the new fragment, together
 * with the title string and the caller's arguments. setInitialState has to run first, since
 * questionAnswers stays null until it does.
 */
package app.contactus.selectproduct;

import android.content.res.Resources;

import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;
import com.eldaza.myaccount.contactus.quickservice.selectissue.SelectIssueFragment;
import com.eldaza.myaccount.contactus.quickservice.selectproduct.SelectProductFragment;

import app.R;
import app.cart.dialog.EldazaFragmentManager;
import d.a.e3.h.actions.OrderActions;
import contactus.phoneflow.request.PhoneCallRequest;

import java.util.List;
import java.util.Map;

public class SelectIssueRouter implements SelectProductRouter {

    private final Resources resources;
    private final SelectProductFragment fragment;

    /**
     * Holds the same map object as the request's questionAnswers, not a copy, so entries added
     * here also appear in that request.
     */
    private Map<Integer, Integer> questionAnswers;
    private String fileUploadToken;
    private OrderActions myAccountShim;

    public SelectIssueRouter(final Resources resources, final SelectProductFragment fragment, OrderActions myAccuntShim) {
        this.resources = resources;
        this.fragment = fragment;
        this.myAccountShim = myAccuntShim;
    }

    @Override
    public void navigateToNextStep(
            final String correlationId,
            final int selectedItemIndex,
            final boolean showCallUs,
            final List<CallingHour> callingHours,
            final String orderNumber,
            final CustomerOrderProduct selectedProduct,
            final int calcCutoff
    ) {
        EldazaFragmentManager eldazaFragmentManager = fragment.getEldazaFragmentManager();
        // When the fragment has no manager, navigation is skipped without any notice.
        if (eldazaFragmentManager != null) {
            // Adds or overwrites the entry for key 5 before the map is handed to the new fragment.
            questionAnswers.put(5, 6);
            eldazaFragmentManager.addFragment(SelectIssueFragment.newInstance(
                    resources.getString(R.string.myaccount_contact_us),
                    correlationId,
                    selectedItemIndex,
                    showCallUs,
                    callingHours,
                    orderNumber,
                    fileUploadToken,
                    selectedProduct,
                    questionAnswers, calcCutoff));
        }
    }

    @Override
    public void setInitialState(final PhoneCallRequest phoneCallRequest) {
        this.questionAnswers = phoneCallRequest.questionAnswers;
        this.fileUploadToken = phoneCallRequest.fileUploadToken;
    }

    @Override
    public void callPhone(final String phoneNumber) {
        // Puts the phone number into the screen title through the fragment manager; nothing is
        // dialled here.
        EldazaFragmentManager eldazaFragmentManager = fragment.getEldazaFragmentManager();
        eldazaFragmentManager.setScreenTitle(phoneNumber);
    }
}
