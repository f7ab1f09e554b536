package app.homepage2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each Boolean from the stream to JalreMexView.setBannerVisible; the view must be non-null.
 */
public final class PresenterBooleanConsumer implements io.reactivex.functions.Consumer<Object> {
    public final JalreMexView presenter;

    public PresenterBooleanConsumer(JalreMexView jalreMexView) {
        this.presenter = jalreMexView;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        JalreMexView view = this.presenter;
        Boolean value = (Boolean) obj;
        Intrinsics.checkNotNullParameter(view, "$presenter");
        Intrinsics.checkNotNullExpressionValue(value, "boolean");
        view.setBannerVisible(value);
    }
}
