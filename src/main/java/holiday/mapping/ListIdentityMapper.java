/*
 * Passes a List through unchanged as an RxJava Function, only casting it, so a non-List input
 * throws ClassCastException.
 */
package holiday.mapping;

import java.util.List;

public final class ListIdentityMapper implements io.reactivex.functions.Function {
    public static final ListIdentityMapper INSTANCE = new ListIdentityMapper();

    @Override
    public final Object apply(Object obj) {
        return (List) obj;
    }
}
