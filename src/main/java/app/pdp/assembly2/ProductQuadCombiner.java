package app.pdp.assembly2;

import app.pdp.DataState;

import l2.b.d0.h;

import m.o;
import m.v.c.j;

public final class ProductQuadCombiner implements h {
    public static final ProductQuadCombiner instance = new ProductQuadCombiner();

    /**
     * The four states are passed to j.e and are otherwise ignored. The result is always o.a,
     * whatever the states hold.
     */
    @Override
    public final Object a(Object first, Object second, Object third, Object fourth) {
        DataState firstState = (DataState) first;
        DataState secondState = (DataState) second;
        DataState thirdState = (DataState) third;
        DataState fourthState = (DataState) fourth;
        j.e(firstState, "$noName_0");
        j.e(secondState, "$noName_1");
        j.e(thirdState, "$noName_2");
        j.e(fourthState, "$noName_3");
        return o.a;
    }
}
