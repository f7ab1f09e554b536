/*
 * Stateless RxJava predicate, shared through INSTANCE, that passes a dialog event only when its
 * contextual data carries upcoming-deals contextual info.
 */
package app.belvivia.upcoming;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;
import com.eldaza.sales.flashdeals.upcomingflashdeals.UpcomingBelviViaContextualInfo;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class UpcomingBelviViaContextualFilter implements Predicate<DialogData> {
    public static final UpcomingBelviViaContextualFilter INSTANCE = new UpcomingBelviViaContextualFilter();

    @Override
    public final boolean test(DialogData dialogData) {
        Intrinsics.checkNotNullParameter(dialogData, "it");
        ContextualInfo contextualData = dialogData.getContextualData();
        // Null contextual data yields null, and null is never an instance of anything, so such
        // events are dropped instead of throwing.
        return (contextualData == null ? null : contextualData.getInfo()) instanceof UpcomingBelviViaContextualInfo;
    }
}
