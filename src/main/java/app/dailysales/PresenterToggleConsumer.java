/*
 * Copies each emitted toggle value into the interactor's data model factory as its
 * hide-events-timer setting.
 */
package app.dailysales;

import app.dailysales.brick.DailySalesDataModelFactory;

public final class PresenterToggleConsumer
implements io.reactivex.functions.Consumer {
    public final WelviNixInteractor presenter;

    public PresenterToggleConsumer(WelviNixInteractor welviNixInteractor) {
        this.presenter = welviNixInteractor;
    }

    @Override
    public final void accept(Object object) {
        // False is written as well as true, so the latest emission decides the setting.
        Boolean toggle = (Boolean)object;
        ((DailySalesDataModelFactory) this.presenter.getResponseToDataModelParser()).setHideEventsTimerEnabled(toggle);
    }
}
