/*
 * Unwraps a network response by casting its payload to the contact-us response for the select-flow
 * repository. It adds no checks, so a payload of another type fails the cast inside the Rx chain.
 */
package app.quickservice.flow;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.ContactUsResponse;

import io.reactivex.functions.Function;

public final class ContactUsResponseMapper implements Function {
    public static final ContactUsResponseMapper INSTANCE
            = new ContactUsResponseMapper();

    @Override
    public final Object apply(Object wfResponse) {
        WFResponse it = (WFResponse) wfResponse;
        return (ContactUsResponse) it.response;
    }
}
