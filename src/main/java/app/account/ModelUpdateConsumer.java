/*
 * Consumer that writes each emitted login state into a bound Kotlin property, then passes a view
 * model refresh action to the presenter.
 */
package app.account;

import io.reactivex.functions.Consumer;

import kotlin.reflect.KMutableProperty0;

public final class ModelUpdateConsumer implements Consumer {
    public final KMutableProperty0 setModel;
    public final MyAccountPresenter presenter;

    public ModelUpdateConsumer(KMutableProperty0 setModel, MyAccountPresenter presenter) {
        this.setModel = setModel;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object loginState) {
        KMutableProperty0 model = this.setModel;
        MyAccountPresenter presenter = this.presenter;
        // The property is set before the refresh action is handed over, so that action sees the
        // new value when it runs; a non-Boolean item throws ClassCastException here.
        model.set((Boolean) loginState);
        presenter.runWhenPresenterIsAvailable(new RefreshViewModelThirdAction());
    }
}
