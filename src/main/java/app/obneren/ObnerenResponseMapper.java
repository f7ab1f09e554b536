package app.obneren;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.ObnerenResponse;

import l2.b.d0.n;

public final class ObnerenResponseMapper implements n {
    public static final ObnerenResponseMapper INSTANCE = new ObnerenResponseMapper();

    /**
     * Unwraps the response field. A null field yields null rather than throwing.
     */
    @Override
    public final Object apply(final Object o) {
        return (ObnerenResponse) ((WFResponse) o).response;
    }
}
