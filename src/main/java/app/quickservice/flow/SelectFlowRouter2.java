/*
 * Routes the user onward from the flow-selection screen and starts sign-in. For each of the three
 * known flows it records the first answer in a question-to-answer map and pushes the next screen.
 * The map, the order product and the item count are fields of this router, and the same instances
 * are passed into the fragments it creates, so answers build up across calls on one router.
 * Sign-in is handed to the injected OrderActions. When the fragment has no fragment manager,
 * opening a flow does nothing.
 */
package app.quickservice.flow;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import app.login.email.EmailChangeListener;
import app.cart.dialog.EldazaFragmentManager;
import app.core.myaccount.Strings;
import d.a.e3.h.actions.OrderActions;

import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;
import com.eldaza.myaccount.contactus.quickservice.selectflow.SelectFlowFragment;
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;
import com.eldaza.myaccount.contactus.quickservice.selectissue.SelectIssueFragment;
import com.eldaza.myaccount.contactus.quickservice.selectproduct.SelectProductFragment;
import com.eldaza.myaccount.contactus.quickservice.selectresolution.SelectResolutionFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectFlowRouter2 implements SelectFlowRouter {

    private final Resources resources;
    private final SelectFlowFragment fragment;

    /**
     * Keys are question ids and values are answer ids. Key 1 holds the flow choice and is
     * overwritten each time a flow opens, so opening "Service" and then "Sales" leaves {1=1}.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, Integer> questionAnswers = new HashMap<>();

    /**
     * This class never reassigns this field or the item count, so the "Account" screen gets an
     * empty product and a count of 0.
     */
    private CustomerOrderProduct selectedOrderProduct = new CustomerOrderProduct();
    private int totalOrderItemCount = 0;

    private final OrderActions myAccountShim;

    public SelectFlowRouter2(Resources resources,
                             SelectFlowFragment fragment, OrderActions myAccountShim) {
        this.resources = resources;
        this.fragment = fragment;
        this.myAccountShim = myAccountShim;
    }

    @Override
    public void openFlowScreen(String flow, int orderId,
                               boolean isOpenNow, List<CallingHour> callingHoursList,
                               String portusPhoneNumber, String orderProductStatus) {
        EldazaFragmentManager fragmentManager = fragment.getEldazaFragmentManager();

        // With no fragment manager, even the answer is not recorded, so the map stays as it was.
        if (fragmentManager != null) {
            // flow must be non-null, since a switch on a null String throws NullPointerException.
            // Any value other than the three cases changes neither the map nor the back stack.
            switch (flow) {
                case "Service":
                    // "Service" records answer 2 for question 1 and goes to product selection,
                    // passing the order id and the product status.
                    questionAnswers.put(1, 2);
                    fragmentManager.addFragment(
                            SelectProductFragment.newInstance(
                                    resources.getString(Strings.myaccount_contact_us),
                                    flow,
                                    orderId,
                                    isOpenNow,
                                    callingHoursList,
                                    portusPhoneNumber,
                                    orderProductStatus,
                                    questionAnswers));
                    break;
                case "Sales":
                    // "Sales" records answer 1 and goes straight to resolution. It skips the
                    // product and issue screens and passes no order id or status.
                    questionAnswers.put(1, 1);
                    fragmentManager.addFragment(
                            SelectResolutionFragment.newInstance(
                                    resources.getString(Strings.myaccount_contact_us),
                                    flow,
                                    isOpenNow,
                                    callingHoursList,
                                    portusPhoneNumber,
                                    questionAnswers));
                    break;
                case "Account":
                    // "Account" records answer 3 and goes to issue selection. It also passes the
                    // default product and count held by this router.
                    questionAnswers.put(1, 3);
                    fragmentManager.addFragment(
                            SelectIssueFragment.newInstance(
                                    resources.getString(Strings.myaccount_contact_us),
                                    flow,
                                    orderId,
                                    isOpenNow,
                                    callingHoursList,
                                    portusPhoneNumber,
                                    orderProductStatus,
                                    selectedOrderProduct,
                                    questionAnswers,
                                    totalOrderItemCount));
                    break;
            }
        }
    }

    @Override
    public void startSignIn(EmailChangeListener emailChangeListener) {
        // Sign-in is handed to OrderActions with this fragment, the listener and the localized
        // sign-in label.
        myAccountShim.showOption(fragment, emailChangeListener, resources.getString(Strings.myaccount_sign_in));
    }
}
