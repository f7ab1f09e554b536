package app.homepage3;

import java.util.List;

import l2.b.d0.n;

import m.v.c.j;

public final class ListPassthroughMapper implements n {

    public static final ListPassthroughMapper INSTANCE = new ListPassthroughMapper();

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        TarotRepository.Companion companion = TarotRepository.Companion;
        j.e(list, "list");
        // Returns the same list instance, not a copy, with its contents unchanged.
        return list;
    }
}
