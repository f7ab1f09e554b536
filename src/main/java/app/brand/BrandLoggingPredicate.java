/*
 * RxJava filter that passes only dialog data whose contextual info holds a
 * BrandLoggingContextualInfoData payload.
 */
package app.brand;

import com.eldaza.brandlandingpages.logfilter.BrandLoggingContextualInfoData;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;

import io.reactivex.functions.Predicate;

public final class BrandLoggingPredicate implements Predicate {

    public final BrandPresenter presenter;

    public BrandLoggingPredicate(BrandPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object obj) {
        DialogData data = (DialogData) obj;
        ContextualInfo contextualInfo = data.getContextualData();
        // Missing contextual data gives null, and null is never an instance of any type, so such
        // dialogs are filtered out.
        return (contextualInfo == null ? null : contextualInfo.getInfo()) instanceof BrandLoggingContextualInfoData;
    }
}
