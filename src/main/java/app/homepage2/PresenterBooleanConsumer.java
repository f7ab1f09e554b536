package app.homepage2;

import m.v.c.j;

/**
 * Passes each Boolean from the stream to JalreMexView.onResult; the view must be non-null.
 */
public final class PresenterBooleanConsumer implements l2.b.d0.f {
    public final JalreMexView presenter;

    public PresenterBooleanConsumer(JalreMexView jalreMexView) {
        this.presenter = jalreMexView;
    }

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        JalreMexView view = this.presenter;
        Boolean value = (Boolean) obj;
        j.e(view, "$presenter");
        j.d(value, "boolean");
        view.onResult(value);
    }
}
