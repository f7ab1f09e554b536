package app.block.effects;

import l2.b.d0.Function;

import m.Pair;
import m.v.b.Function2;
import m.v.c.Intrinsics;

/**
 * Applies the stored two-argument function to an incoming pair, with pair.a as the first argument
 * and pair.b as the second.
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
        Intrinsics.e(function2, "$stateFn");
        Intrinsics.e(pair, "$dstr$input$state");
        return function2.invoke(pair.a, pair.b);
    }
}
