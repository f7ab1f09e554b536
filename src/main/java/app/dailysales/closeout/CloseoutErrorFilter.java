package app.dailysales.closeout;

import app.dialog.data.DialogData;
import app.base.logging.context.model.ContextualInfo;
import com.eldaza.sales.closeout.logfilter.CloseoutLoggingContextualInfoData;

public final class CloseoutErrorFilter implements l2.b.d0.o {
    public final CloseoutPresenter presenter;

    public CloseoutErrorFilter(CloseoutPresenter closeoutPresenter) {
        this.presenter = closeoutPresenter;
    }

    @Override // l2.b.d0.o
    public final boolean test(Object obj) {
        Object info;
        m.v.c.j.e(this.presenter, "this$0");
        m.v.c.j.e((DialogData) obj, "data");
        ContextualInfo contextualData = ((DialogData) obj).getContextualData();
        // Keeps only dialog data that carries CloseoutLoggingContextualInfoData. Null contextual
        // data or null info gives false; the presenter is only null-checked.
        return ((contextualData == null || (info = contextualData.getInfo()) == null) ? null : info) instanceof CloseoutLoggingContextualInfoData;
    }
}
