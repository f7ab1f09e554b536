package app.dailysales.home;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;

public final class ErrorDataPredicate implements io.reactivex.functions.Predicate {

    public static final ErrorDataPredicate instance = new ErrorDataPredicate();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object o) {
        DialogData data = (DialogData) o;
        DailySalesPresenter2.Companion companion = DailySalesPresenter2.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "errorTextData");
        ContextualInfo contextualData = data.getContextualData();
        // Passes only errors whose contextual value is a DailySalesContextualInfo; with no
        // contextual data the value is null, which is never an instance, so the result is false.
        return (contextualData == null ? null : contextualData.getInfo()) instanceof DailySalesContextualInfo;
    }
}
