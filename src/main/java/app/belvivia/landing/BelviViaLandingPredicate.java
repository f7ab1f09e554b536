package app.belvivia.landing;

import com.eldaza.sales.flashdeals.flashdealslanding.BelviViaLandingContextualInfo;

import app.dialog.data.DialogData;
import app.main.logging.context.info.ContextualInfo;

/*
 * Only consume content that is meant for this landing page
 */
public final class BelviViaLandingPredicate implements l2.b.d0.o {

    public static final BelviViaLandingPredicate INSTANCE = new BelviViaLandingPredicate();

    @Override
    public final boolean test(Object obj) {
        DialogData data = (DialogData) obj;
        m.v.c.j.e(data, "it");
        ContextualInfo contextualInfo = data.getContextualData();
        return (contextualInfo == null ? null : contextualInfo.getInfo()) instanceof BelviViaLandingContextualInfo;
    }
}
