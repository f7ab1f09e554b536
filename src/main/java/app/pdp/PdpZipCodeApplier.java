/*
 * Passes each applied value, cast to String, to the presenter's logInteractorString and returns
 * null; a value that is not a String throws ClassCastException.
 */
package app.pdp;

import androidx.arch.core.util.Function;

public final class PdpZipCodeApplier implements Function {
    public final ProductDetailPresenter target;

    public PdpZipCodeApplier(ProductDetailPresenter target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        target.logInteractorString((String) value);
        return null;
    }
}
