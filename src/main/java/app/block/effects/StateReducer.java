package app.block.effects;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the stored two-argument function to an incoming pair, with pair.getFirst() as the first argument
 * and pair.getSecond() as the second.
 */
public final class StateReducer
implements Function {
    public final Function2 stateFn;

    public StateReducer(Function2 function2) {
        this.stateFn = function2;
    }

    @Override
    public final Object apply(Object object) {
        Function2 function2 = this.stateFn;
        Pair pair = (Pair) object;
        Intrinsics.checkNotNullParameter(function2, "$stateFn");
        Intrinsics.checkNotNullParameter(pair, "$dstr$input$state");
        return function2.invoke(pair.getFirst(), pair.getSecond());
    }
}
