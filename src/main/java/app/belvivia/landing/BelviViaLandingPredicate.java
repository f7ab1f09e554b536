/*
 * Filters DialogData items for the landing page. test passes only when an item's contextual info
 * holds a BelviViaLandingContextualInfo.
 */
package app.belvivia.landing;

import com.eldaza.sales.flashdeals.flashdealslanding.BelviViaLandingContextualInfo;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;

/*
 * Only consume content that is meant for this landing page
 */
public final class BelviViaLandingPredicate implements io.reactivex.functions.Predicate {

    public static final BelviViaLandingPredicate INSTANCE = new BelviViaLandingPredicate();

    @Override
    public final boolean test(Object obj) {
        DialogData data = (DialogData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "it");
        ContextualInfo contextualInfo = data.getContextualData();
        // A missing ContextualInfo yields null, and instanceof on null is false, so such items are
        // dropped instead of throwing.
        return (contextualInfo == null ? null : contextualInfo.getInfo()) instanceof BelviViaLandingContextualInfo;
    }
}
