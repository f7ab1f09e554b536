/*
 * Kotlin callback that forwards to the fragment's registry view model interactions to trigger
 * their registry action. Unit is returned because Function0 must return a value.
 */
package app.pdp;

import com.eldaza.pdp.PDPFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegistryRefreshAction implements Function0 {

    public final PDPFragment fragment;

    public RegistryRefreshAction(PDPFragment pDPFragment) {
        this.fragment = pDPFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.registryViewModel.getInteractions().onRegistryAction();
        return Unit.INSTANCE;
    }
}
