/*
 * Supplies the search fragment's starting text as a BehaviorSubject seeded from the fragment's
 * arguments, so each subscriber receives the current text as soon as it subscribes.
 */
package app.search;

import android.os.Bundle;

import com.eldaza.search.SearchFragment;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SearchInitialTextFactory implements Provider {
    private Provider<SearchFragment> fragmentProvider;

    public SearchInitialTextFactory(Provider<SearchFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static BehaviorSubject<String> provideInitialText(SearchFragment fragment) {
        Objects.requireNonNull(SearchConstantsHolder.Companion);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Bundle arguments = fragment.getArguments();
        String string;
        // Falls back to the empty string when the fragment has no arguments or no "initial" entry,
        // so the subject is never seeded with null.
        if (arguments == null || (string = arguments.getString("initial")) == null) {
            string = "";
        }
        BehaviorSubject subject = BehaviorSubject.createDefault(string);
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(initialText)");
        return subject;
    }

    @Override
    public Object get() {
        // Each get creates a new subject.
        return provideInitialText(fragmentProvider.get());
    }
}
