package app.pdp.assembly2;

import app.pdp.DataState;

import io.reactivex.functions.Function4;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductQuadCombiner implements Function4 {
    public static final ProductQuadCombiner instance = new ProductQuadCombiner();

    /**
     * The four states are only checked non-null and are otherwise ignored. The result is always Unit.INSTANCE,
     * whatever the states hold.
     */
    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth) {
        DataState firstState = (DataState) first;
        DataState secondState = (DataState) second;
        DataState thirdState = (DataState) third;
        DataState fourthState = (DataState) fourth;
        Intrinsics.checkNotNullParameter(firstState, "$noName_0");
        Intrinsics.checkNotNullParameter(secondState, "$noName_1");
        Intrinsics.checkNotNullParameter(thirdState, "$noName_2");
        Intrinsics.checkNotNullParameter(fourthState, "$noName_3");
        return Unit.INSTANCE;
    }
}
