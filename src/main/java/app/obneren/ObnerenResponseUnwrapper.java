/*
 * Maps a WFResponse to its inner response as an ObnerenResponse through the shared stateless
 * INSTANCE; a payload of another type throws ClassCastException.
 */
package app.obneren;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.ObnerenResponse;

import io.reactivex.functions.Function;

public final class ObnerenResponseUnwrapper implements Function {
    public static final ObnerenResponseUnwrapper INSTANCE = new ObnerenResponseUnwrapper();

    @Override
    public final Object apply(final Object o) {
        return (ObnerenResponse) ((WFResponse) o).response;
    }
}
