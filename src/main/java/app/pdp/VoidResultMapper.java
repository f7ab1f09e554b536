/*
 * Function that casts its argument to Void, so the argument can only be null, passes it to the
 * interactor's queueFavoritesSave and returns null.
 */
package app.pdp;

import androidx.arch.core.util.Function;

public final class VoidResultMapper implements Function {
    public final PdpInteractor presenter;

    public VoidResultMapper(PdpInteractor pdpInteractor) {
        this.presenter = pdpInteractor;
    }

    @Override
    public final Object apply(Object obj) {
        this.presenter.queueFavoritesSave((Void) obj);
        return null;
    }
}
