/*
 * Pairs a DataState with a List as a kotlin Pair, DataState first, through the BiFunction apply;
 * its behaviour matches SelectionListCombiner exactly.
 */
package app.state.transform;

import app.pdp.DataState;
import io.reactivex.functions.BiFunction;
import kotlin.Pair;

import java.util.List;

public final class SelectionStateCombiner implements BiFunction {

    public static final SelectionStateCombiner INSTANCE = new SelectionStateCombiner();

    @Override
    public final Object apply(Object t1, Object t2) {
        // These are raw casts: wrong argument types or order throw ClassCastException.
        DataState selection = (DataState) t1;
        List state = (List) t2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selection, "selection");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        return new Pair<>(selection, state);
    }
}
