/*
 * Rx predicate over a non-null androidx Pair. It passes only when the second element is a
 * WFResponse with a non-null response.
 */
package addtocart;

import com.eldaza.models.responses.WFResponse;

import androidx.core.util.Pair;

public final class PairHasResponse implements io.reactivex.functions.Predicate<Object> {

    public static final PairHasResponse instance = new PairHasResponse();

    @Override
    public final boolean test(final Object o) {
        Pair pair = (Pair) o;
        Object second = pair.second;
        return second != null && ((WFResponse) second).response != null;
    }
}
