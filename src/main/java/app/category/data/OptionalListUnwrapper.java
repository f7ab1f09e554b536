/*
 * Rx mapping function that unwraps a RequiredValue and casts its content to a List. Content of any
 * other type throws ClassCastException.
 */
package app.category.data;

import java.util.List;

import io.reactivex.functions.Function;

public final class OptionalListUnwrapper implements Function<RequiredValue, List> {
    public static final OptionalListUnwrapper INSTANCE = new OptionalListUnwrapper();

    @Override
    public final List apply(RequiredValue optional) {
        return (List) optional.getRequireValue();
    }
}
