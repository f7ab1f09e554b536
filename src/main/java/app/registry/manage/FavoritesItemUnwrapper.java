/*
 * Unwraps a network response into its favorites item body for an RxJava map step, as a stateless
 * singleton shared through INSTANCE.
 */
package app.registry.manage;

import com.eldaza.models.responses.WFFavoritesItem;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesItemUnwrapper implements Function<WFResponse, WFFavoritesItem> {
    public static final FavoritesItemUnwrapper INSTANCE = new FavoritesItemUnwrapper();

    @Override
    public final WFFavoritesItem apply(WFResponse value) {
        WFResponse response = (WFResponse) value;
        RegistryManagePresenter.Companion companion = RegistryManagePresenter.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        // Nothing is checked beyond the wrapper, so a null body passes through as null and a wrong
        // type throws ClassCastException.
        return (WFFavoritesItem) response.response;
    }
}
