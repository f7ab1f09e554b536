/*
 * Copies each emitted toggle value into the interactor's data model factory as its bundle-event
 * setting.
 */
package app.dailysales;

import app.dailysales.brick.DailySalesDataModelFactory;

public final class PresenterToggleSecondConsumer
implements io.reactivex.functions.Consumer {
    public final WelviNixInteractor presenter;

    public PresenterToggleSecondConsumer(WelviNixInteractor welviNixInteractor) {
        this.presenter = welviNixInteractor;
    }

    @Override
    public final void accept(Object object) {
        // Both true and false are passed on, so the most recent emission decides whether bundle
        // events are enabled.
        Boolean toggle = (Boolean)object;
        ((DailySalesDataModelFactory) this.presenter.getResponseToDataModelParser()).setBundleEventEnabled(toggle);
    }
}
