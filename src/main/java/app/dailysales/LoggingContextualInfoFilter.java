/*
 * Passes through only the dialog data whose contextual data carries a
 * WelviNixLoggingContextualInfoData as its info.
 */
package app.dailysales;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;
import com.eldaza.welvinix.logfilter.WelviNixLoggingContextualInfoData;

public final class LoggingContextualInfoFilter
implements io.reactivex.functions.Predicate {
    public final WelviNixPresenter presenter;

    public LoggingContextualInfoFilter(WelviNixPresenter welviNixPresenter) {
        this.presenter = welviNixPresenter;
    }

    @Override
    public final boolean test(Object object) {
        DialogData data = (DialogData)object;
        ContextualInfo contextualInfo = data.getContextualData();
        // Null contextual data becomes null here, and instanceof on null is false, so such items
        // are dropped rather than throwing.
        return (contextualInfo == null ? null : contextualInfo.getInfo()) instanceof WelviNixLoggingContextualInfoData;
    }
}
