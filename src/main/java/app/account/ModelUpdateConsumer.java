package app.account;

import l2.b.d0.f;

import m.a.i;

public final class ModelUpdateConsumer implements f {
    public final i setModel;
    public final MyAccountPresenter presenter;

    public ModelUpdateConsumer(i setModel, MyAccountPresenter presenter) {
        this.setModel = setModel;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object loginState) {
        i model = this.setModel;
        MyAccountPresenter presenter = this.presenter;
        // The login state is stored before the refresh is requested, so a refresh that runs at
        // once reads the new value.
        model.set((Boolean) loginState);
        presenter.runWhenPresenterIsAvailable(RefreshViewModelThirdAction.INSTANCE);
    }
}
