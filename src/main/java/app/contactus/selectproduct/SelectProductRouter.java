/*
 * Navigation contract: it places a phone call and moves to the next step with the flow details,
 * selected product and total order item count. It also receives the initial request when the
 * router is set on the interactor.
 */
package app.contactus.selectproduct;

import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;

import app.mvp.ViperRouter;
import contactus.phoneflow.request.PhoneCallRequest;

import java.util.List;

public interface SelectProductRouter extends ViperRouter {
    void callPhone(String str);

    void navigateToNextStep(
        String str,
        int i,
        boolean z,
        List<CallingHour> list,
        String str2,
        CustomerOrderProduct customerOrderProduct,
        int i2);

    void setInitialState(PhoneCallRequest phoneCallRequest);
}
