/*
 * RxJava filter that passes only DialogData whose contextual info is a
 * PDPInterstitialContextualInfo and drops any other dialog data.
 */
package app.pdp.interstitial.impl;

import com.eldaza.pdp.interstitial.impl.PDPInterstitialContextualInfo;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ContextualInfoPredicate implements Predicate {
    public static final ContextualInfoPredicate INSTANCE = new ContextualInfoPredicate();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object o) {
        DialogData dialogData = (DialogData) o;
        Intrinsics.checkNotNullParameter(dialogData, "errorTextData");
        ContextualInfo contextualData = dialogData.getContextualData();
        // Null contextual data yields null, and instanceof on null is false. Such items are
        // therefore filtered out instead of throwing.
        return (contextualData != null ? contextualData.getInfo() : null) instanceof PDPInterstitialContextualInfo;
    }
}
