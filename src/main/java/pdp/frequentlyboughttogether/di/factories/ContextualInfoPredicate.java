package pdp.frequentlyboughttogether.di.factories;

import com.eldaza.pdp.contextualinfo.PDPFrequentlyBoughtTogetherContextualInfo;

import app.dialog.data.DialogData;
import app.core.logging.context.data.ContextualInfo;
import l2.b.d0.o;

/** Checks for {@link DialogData}s with our {@link ContextualInfo} */
public final class ContextualInfoPredicate implements o<DialogData> {
    /**
     * This class holds no state, so one shared instance is enough.
     */
    public static final ContextualInfoPredicate INSTANCE = new ContextualInfoPredicate();

    @Override
    public final boolean test(DialogData dialogData) {
        Object contextualInfo = null;
        ContextualInfo contextualData = dialogData.getContextualData();
        if (contextualData != null) {
            contextualInfo = contextualData.getInfo();
        }
        // Missing contextual data or null info gives false, since instanceof is false for null.
        return contextualInfo instanceof PDPFrequentlyBoughtTogetherContextualInfo;
    }
}
