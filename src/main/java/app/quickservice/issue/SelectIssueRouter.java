package app.quickservice.issue;

import app.mvp.ViperRouter;
import contactus.issueflow.phone.PhoneContactRequest;

/**
 * Navigation interface for select issue BB.
 */
public interface SelectIssueRouter extends ViperRouter {

    /**
     * Sets user input answers for various question in the flow till the resolution is selected
     * @param flow quickservice flow type
     * @param questionId portus question id
     * @param selectedAnswerId selected answer id
     * @param selectedAnswerName selected answer text
     * @param isOpenNow true if CCC is open now
     * @param portusPhoneNumber support phone number
     */
    void navigateToResolution(String flow,
                              int questionId,
                              int selectedAnswerId,
                              String selectedAnswerName,
                              boolean isOpenNow,
                              String portusPhoneNumber);

    /**
     * Once the BB is initialized, update the router with the initial state
     * required by the BB.
     * @param initialState initial state of the BB.
     */
    void applyInitialState(PhoneContactRequest initialState);
}
