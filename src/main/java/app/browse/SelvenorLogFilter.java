/*
 * Predicate over DialogData emissions for the selvenor presenter. test() looks only at the
 * dialog's contextual info, so the presenter reference is checked for null but not otherwise used.
 */
package app.browse;

import com.eldaza.selvenor.logfilter.SelvenorLoggingContextualInfoData;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lets through only dialog data whose contextual info carries
 * SelvenorLoggingContextualInfoData, so dialogs raised by other screens are ignored.
 */
public final class SelvenorLogFilter implements Predicate {
    public final SelvenorPresenter owner;

    @Override
    public final boolean test(Object obj) {
        SelvenorPresenter selvenorPresenter = this.owner;
        DialogData dialogData = (DialogData) obj;
        Intrinsics.checkNotNullParameter(selvenorPresenter, "this$0");
        Intrinsics.checkNotNullParameter(dialogData, "data");
        ContextualInfo contextualData = dialogData.getContextualData();
        // If the dialog carries no contextual data, the expression becomes null and instanceof
        // yields false. Such dialogs are filtered out instead of causing an exception.
        return (contextualData == null ? null : contextualData.getInfo()) instanceof SelvenorLoggingContextualInfoData;
    }

    public SelvenorLogFilter(SelvenorPresenter selvenorPresenter) {
        this.owner = selvenorPresenter;
    }
}
