/*
 * Provider that returns the BehaviorSubject of DataState<PdpZipCodeState> from the module's
 * provideObservableZipcodeSource method as it is. If that method returns null, get throws a
 * NullPointerException at once instead of passing null to subscribers.
 */
package pdp.productinfo.di;

import app.pdp.DataState;
import app.pdp.selection.PdpZipCodeState;
import javax.inject.Provider;

public final class ObservableStreamFactory implements Provider {
    private final PdpProductInfoModule module;

    public ObservableStreamFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        io.reactivex.subjects.BehaviorSubject<DataState<PdpZipCodeState>> instance = module.provideObservableZipcodeSource();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
