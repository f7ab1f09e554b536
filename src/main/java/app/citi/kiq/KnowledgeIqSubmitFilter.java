/*
 * Filters a stream of DialogData down to items whose contextual info marks a KnowledgeIQ
 * submission. It holds no state, so the one shared INSTANCE can serve every caller.
 */
package app.citi.kiq;

import com.eldaza.creditcard.citi.logfilter.CreditCardLoggingContextualInfoData;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * A predicate on dialog data that matches when
 * its contextual data is a KnowledgeIQ submit request,
 * with or without connection monitoring.
 */
public final class KnowledgeIqSubmitFilter implements Predicate {
    public static final KnowledgeIqSubmitFilter INSTANCE = new KnowledgeIqSubmitFilter();

    @Override
    public boolean test(Object obj) {
        DialogData data = (DialogData) obj;
        Intrinsics.checkNotNullParameter(data, "data");
        ContextualInfo contextualData = data.getContextualData();
        // When contextual data is missing, info stays null, and instanceof is false for null, so
        // such dialogs are rejected instead of causing an exception.
        Object info;
        if (contextualData == null) {
            info = null;
        } else {
            info = contextualData.getInfo();
        }
        return info instanceof CreditCardLoggingContextualInfoData.KnowledgeIQSubmitRequest
                || info instanceof CreditCardLoggingContextualInfoData.KnowledgeIQSubmitRequestWithConnectionMonitoring;
    }
}
