/*
 * Provides the initial request for the issue-selection screen from the fragment's initialState
 * field. A default request is built when that field is null. get looks up the fragment through the
 * injected provider on every call.
 */
package app.quickservice.issue;

import contactus.issueflow.phone.PhoneContactRequest;

import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;
import com.eldaza.myaccount.contactus.quickservice.selectissue.SelectIssueFragment;

import java.util.Collections;
import java.util.HashMap;

public final class SelectIssueStateProvider implements javax.inject.Provider<PhoneContactRequest> {
    private javax.inject.Provider<SelectIssueFragment> fragmentProvider;

    @javax.inject.Inject
    public SelectIssueStateProvider(final javax.inject.Provider<SelectIssueFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static PhoneContactRequest createInitialState(final SelectIssueFragment fragment) {
        PhoneContactRequest initialState = fragment.initialState;

        if (initialState == null) {
            // The default is built from empty strings, zeros, true, an empty list, a new
            // CustomerOrderProduct and a new mutable HashMap, so later code gets non-null objects.
            initialState = new PhoneContactRequest("", 0,
                    true, Collections.emptyList(), "", "", 0, new CustomerOrderProduct(), new HashMap<>());
        }

        return initialState;
    }

    @Override
    public PhoneContactRequest get() {
        return createInitialState(fragmentProvider.get());
    }
}
