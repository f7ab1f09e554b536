/*
 * Function that ignores the measurement it receives and starts a download instead, by calling the
 * owner's downloadDataWith with the request key fixed at construction.
 */
package app.data.request;

import io.reactivex.functions.Function;

import app.data.loader.key.RequestKey;
import d.a.u5.metrics.Measurement;

public final class ParameterizedMapper implements Function<Measurement, Object> {
    public final AbstractDataRequest owner;
    public final RequestKey param;

    public ParameterizedMapper(AbstractDataRequest owner, RequestKey param) {
        this.owner = owner;
        this.param = param;
    }

    @Override
    public final Object apply(Measurement it) {
        return owner.downloadDataWith(param);
    }
}
