/*
 * Router contract for the resolution step. It shows a saved EmailIssueRequest state, a phone
 * number, calling hours for a selected item and order, or a snackbar message. showCallingHours
 * takes the selected product's order id as a long.
 */
package app.contactus.selectresolution;

import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;

import app.mvp.ViperRouter;
import contactus.emailissue.request.EmailIssueRequest;

import java.util.List;

public interface SelectIssueContract extends ViperRouter {

    void showState(final EmailIssueRequest emailIssueRequest);

    void showPhoneNumber(final String phoneNumber);

    void showCallingHours(
            final int selectedItemIndex,
            final String correlationId,
            final String orderNumber,
            final String phoneNumber,
            final long selectedProductOrderId,
            final List<CallingHour> callingHoursList);

    void showSnackbar(final String message);
}
