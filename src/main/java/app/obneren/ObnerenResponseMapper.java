/*
 * Unwraps a WFResponse into its response field cast to ObnerenResponse; a different payload type
 * throws ClassCastException, while a null payload passes through.
 */
package app.obneren;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.ObnerenResponse;

import io.reactivex.functions.Function;

public final class ObnerenResponseMapper implements Function {
    public static final ObnerenResponseMapper INSTANCE = new ObnerenResponseMapper();

    @Override
    public final Object apply(final Object o) {
        return (ObnerenResponse) ((WFResponse) o).response;
    }
}
