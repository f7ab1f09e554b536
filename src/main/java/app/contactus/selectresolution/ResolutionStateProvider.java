/*
 * Injection provider for the initial EmailIssueRequest of the resolution screen, read from the
 * initialState of the SelectResolutionFragment.
 */
package app.contactus.selectresolution;

import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;
import com.eldaza.myaccount.contactus.quickservice.selectresolution.SelectResolutionFragment;

import contactus.emailissue.request.EmailIssueRequest;

import java.util.Collections;
import java.util.HashMap;

import javax.inject.Provider;

public final class ResolutionStateProvider implements Provider {

    private Provider<SelectResolutionFragment> fragmentProvider;


    @Override
    public Object get() {
        return provideInitialState(fragmentProvider.get());
    }

    public static EmailIssueRequest provideInitialState(final SelectResolutionFragment fragment) {
        EmailIssueRequest emailIssueRequest = fragment.initialState;
        // When the fragment holds no request, a default one is built with empty strings, zeros, a
        // true flag, an empty list, a new product and an empty map, so the result is never null.
        if (emailIssueRequest == null) {
            emailIssueRequest = new EmailIssueRequest("", 0, true, Collections.emptyList(), "",
                    "", "", 0, new CustomerOrderProduct(), new HashMap());
        }

        return emailIssueRequest;
    }
}
