package app.dailysales.home;

import app.dialog.data.DialogData;
import app.core.logging.errors.context.ContextualInfo;

public final class ErrorDataPredicate implements l2.b.d0.o {

    public static final ErrorDataPredicate instance = new ErrorDataPredicate();

    @Override // l2.b.d0.o
    public final boolean test(Object o) {
        DialogData data = (DialogData) o;
        DailySalesPresenter2.Companion companion = DailySalesPresenter2.Companion;
        m.v.c.j.e(data, "errorTextData");
        ContextualInfo contextualData = data.getContextualData();
        // Passes only errors whose contextual value is a DailySalesState; with no contextual data
        // the value is null, which is never an instance, so the result is false.
        return (contextualData == null ? null : contextualData.getValue()) instanceof DailySalesState;
    }
}
