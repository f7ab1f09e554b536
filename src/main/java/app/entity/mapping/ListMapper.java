package app.entity.mapping;

import java.util.List;

import l2.b.d0.n;

/**
 * Identity mapping that hands the list on unchanged.
 */
public final class ListMapper implements n<List<Object>, List<Object>> {
    public static final ListMapper INSTANCE = new ListMapper();

    @Override
    public final List<Object> apply(List<Object> list) {
        m.v.c.j.e(list, "list");
        // Hands the argument back unchanged, so changes to the result also change the input.
        return list;
    }
}
