/*
 * An Rx Consumer with one shared instance that accepts a DismissFundedModalResponse; apart from
 * the cast, it only reads the network manager's companion object.
 */
package app.ugc.fundedreview;

import com.eldaza.models.responses.DismissFundedModalResponse;

import io.reactivex.functions.Consumer;

public final class DismissFundedModalResponseConsumer implements Consumer {
    public static final DismissFundedModalResponseConsumer INSTANCE = new DismissFundedModalResponseConsumer();

    @Override
    public final void accept(Object object) {
        // The cast throws if the item is not a DismissFundedModalResponse.
        DismissFundedModalResponse dismissFundedModalResponse = (DismissFundedModalResponse) object;
        FundedReviewNetworkManager.Companion companion = FundedReviewNetworkManager.Companion;
    }
}
