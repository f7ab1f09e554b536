/*
 * Rx function that returns the list it receives unchanged, for use where a mapping step is
 * required.
 */
package app.sales.repository;

import java.util.List;

import io.reactivex.functions.Function;

public final class ListPassThroughMapper implements Function<List<?>, List<?>> {
    public static final ListPassThroughMapper INSTANCE = new ListPassThroughMapper();

    @Override
    public final List<?> apply(List<?> list) {
        return list;
    }
}
