/*
 * Stateless RxJava predicate, shared through INSTANCE, that keeps only dialog events whose
 * contextual data carries Meltafen contextual info.
 */
package app.meltafen;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;
import com.eldaza.sales.hasap.MeltafenContextualInfo;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class MeltafenContextualFilter implements Predicate<DialogData> {
    public static final MeltafenContextualFilter INSTANCE = new MeltafenContextualFilter();

    @Override
    public final boolean test(DialogData dialogData) {
        // The event itself must be non-null; the check fails fast under the errorTextData label
        // before any contextual lookup.
        Intrinsics.checkNotNullParameter(dialogData, "errorTextData");
        ContextualInfo contextualData = dialogData.getContextualData();
        // Null contextual data makes the instanceof false, so only events with Meltafen contextual
        // info pass.
        return (contextualData == null ? null : contextualData.getInfo()) instanceof MeltafenContextualInfo;
    }
}
