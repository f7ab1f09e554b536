/*
 * Bridges an RxJava subscription to a Kotlin callback: the combined model, built upstream, reaches
 * the caller's Function1 through accept.
 */
package app.search;

import app.search.model2.CombinedRecentSearchesAndSuggestionsDataModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each emitted CombinedRecentSearchesAndSuggestionsDataModel to the callback captured at
 * construction.
 */
public final class CallbackConsumer implements io.reactivex.functions.Consumer {
    public final Function1 successCallback;

    @Override
    public final void accept(Object value) {
        Function1 successCallback = this.successCallback;
        CombinedRecentSearchesAndSuggestionsDataModel combinedSearchData = (CombinedRecentSearchesAndSuggestionsDataModel) value;
        // The callback and the emitted model are both checked first, so a null in either throws
        // before invoke and the callback never receives null.
        Intrinsics.checkNotNullParameter(successCallback, "$successCallback");
        Intrinsics.checkNotNullExpressionValue(combinedSearchData, "it");
        successCallback.invoke(combinedSearchData);
    }

    public CallbackConsumer(Function1 successCallback) {
        this.successCallback = successCallback;
    }
}
