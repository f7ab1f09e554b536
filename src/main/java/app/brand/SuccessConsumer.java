package app.brand;

import com.eldaza.models.responses.browse.BrowseGraphQLResponse;

import io.reactivex.functions.Consumer;

import m.v.b.l;

public final class SuccessConsumer implements f<BrowseGraphQLResponse> {
    public final l $onSuccess;

    @Override
    public final void accept(BrowseGraphQLResponse browseGraphQLResponse) {
        // Forwards the response unchanged to the callback given at construction. A null $onSuccess
        // throws NullPointerException here.
        this.$onSuccess.invoke(browseGraphQLResponse);
    }

    public SuccessConsumer(l onSuccess) {
        this.$onSuccess = onSuccess;
    }
}
