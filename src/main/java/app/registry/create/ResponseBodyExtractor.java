/*
 * Returns the body carried by a WFResponse. createRegistry uses it after ResponseContentFilter has
 * dropped null bodies.
 */
package app.registry.create;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

final public class ResponseBodyExtractor implements Function {

    public static final ResponseBodyExtractor INSTANCE = new ResponseBodyExtractor();

    @Override
    public final Object apply(Object response) {
        return WFResponse.class.cast(response).response;
    }

}
