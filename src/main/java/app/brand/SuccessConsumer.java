/*
 * Adapts a Kotlin Function1 callback to an RxJava Consumer so that it can receive
 * BrowseGraphQLResponse emissions.
 */
package app.brand;

import com.eldaza.models.responses.browse.BrowseGraphQLResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SuccessConsumer implements Consumer<BrowseGraphQLResponse> {
    public final Function1 $onSuccess;

    @Override
    public final void accept(BrowseGraphQLResponse browseGraphQLResponse) {
        // The value returned by invoke is discarded. Because Function1 is used as a raw type,
        // nothing is checked about its parameter type at compile time.
        this.$onSuccess.invoke(browseGraphQLResponse);
    }

    public SuccessConsumer(Function1 onSuccess) {
        this.$onSuccess = onSuccess;
    }
}
