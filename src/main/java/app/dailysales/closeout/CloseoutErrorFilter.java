package app.dailysales.closeout;

import app.dialog.data.DialogData;
import app.base.logging.context.model.ContextualInfo;
import com.eldaza.sales.closeout.logfilter.CloseoutLoggingContextualInfoData;

public final class CloseoutErrorFilter implements io.reactivex.functions.Predicate {
    public final CloseoutPresenter presenter;

    public CloseoutErrorFilter(CloseoutPresenter closeoutPresenter) {
        this.presenter = closeoutPresenter;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        Object info;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.presenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DialogData) obj, "data");
        ContextualInfo contextualData = ((DialogData) obj).getContextualData();
        // Keeps only dialog data that carries CloseoutLoggingContextualInfoData. Null contextual
        // data or null info gives false; the presenter is only null-checked.
        return ((contextualData == null || (info = contextualData.getInfo()) == null) ? null : info) instanceof CloseoutLoggingContextualInfoData;
    }
}
