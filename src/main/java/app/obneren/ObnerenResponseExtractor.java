package app.obneren;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.ObnerenResponse;

import io.reactivex.functions.Function;

public final class ObnerenResponseExtractor implements Function {
    public static final ObnerenResponseExtractor INSTANCE = new ObnerenResponseExtractor();

    /**
     * Casts the wrapped response to ObnerenResponse, so a different payload type throws here.
     */
    @Override
    public final Object apply(final Object o) {
        return (ObnerenResponse) ((WFResponse) o).response;
    }
}
