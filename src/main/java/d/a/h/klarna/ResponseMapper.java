package d.a.h.klarna;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * A mapper to transform a {@link WFResponse} object with a transform block.
 */
public final class ResponseMapper implements Function<WFResponse, Object> {
    public final Function1 transform;

    /**
     * Initializes the {@link ResponseMapper} with a transform block.
     *
     * @param transform The transform block.
     */
    public ResponseMapper(Function1 transform) {
        this.transform = transform;
    }

    /**
     * Applies the transform block to the response.
     *
     * @param wfResponse The response.
     * @return The result of the transform block.
     */
    @Override
    public Object apply(WFResponse wfResponse) {
        // The block receives the whole WFResponse wrapper, not its inner payload, and its result
        // is passed on untyped as Object.
        return transform.invoke(wfResponse);
    }
}
