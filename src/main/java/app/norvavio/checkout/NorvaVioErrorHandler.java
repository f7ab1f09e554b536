package app.norvavio.checkout;

import l2.b.d0.f;

public final class NorvaVioErrorHandler implements f {
    public final NorvaVioCheckoutPresenter presenter;

    public NorvaVioErrorHandler(NorvaVioCheckoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        NorvaVioCheckoutPresenter presenter = this.presenter;
        // The value must be a Throwable; it is handed to the presenter unchanged.
        Throwable throwable = (Throwable) value;
        presenter.reportError2$app_neshRelease(throwable);
    }
}
