package app.registry.cyrotro.actionable;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.functions.Function2;

/**
 * Adapts the repository's combining function to RxJava's {@link BiFunction}.
 */
public final class CyroTroResponseCombineFunction implements BiFunction {
    public final Function2 function;

    public CyroTroResponseCombineFunction(Function2 function) {
        this.function = function;
    }

    /**
     * Casts the first value to WFResponse and the second to Boolean. Any other types throw
     * ClassCastException before the mapper runs.
     */
    @Override
    public final Object apply(Object first, Object second) {
        Function2 mapper = this.function;
        WFResponse response = (WFResponse) first;
        Boolean flag = (Boolean) second;
        // The mapper's result must be a CyroTroActionableResponse.
        return (CyroTroActionableRepositoryImpl.CyroTroActionableResponse) mapper.invoke(response, flag);
    }
}
