/*
 * Supplies the PhoneCallRequest that seeds the select product screen. get takes a
 * SelectProductFragment from the injected provider on each call and returns that fragment's
 * initialState.
 */
package app.contactus.selectproduct;

import com.eldaza.myaccount.contactus.quickservice.selectproduct.SelectProductFragment;

import contactus.phoneflow.request.PhoneCallRequest;

import java.util.Collections;
import java.util.HashMap;

import javax.inject.Provider;

public final class InitialStateProvider implements Provider {
    private Provider<SelectProductFragment> fragmentProvider;

    public InitialStateProvider(Provider<SelectProductFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        return provideInitialState(this.fragmentProvider.get());
    }

    // Falls back to an empty request when the fragment has no initial state.
    public static PhoneCallRequest provideInitialState(SelectProductFragment selectProductFragment) {
        PhoneCallRequest phoneCallRequest = selectProductFragment.initialState;
        // Returning a blank request instead of null keeps the interactor constructor from failing,
        // since it reads the request's fields directly.
        return phoneCallRequest == null ? new PhoneCallRequest("", 0, true, Collections.emptyList(), "", "", new HashMap()) : phoneCallRequest;
    }
}
