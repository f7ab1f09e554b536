package addtocart;

import com.eldaza.models.responses.WFResponse;

import i2.j.k.b;

public final class PairHasResponse implements l2.b.d0.o {

    public static final PairHasResponse instance = new PairHasResponse();

    @Override
    public final boolean test(final Object o) {
        // Passes only when pair.b is non-null and, cast to WFResponse, has a response. Any other
        // type fails the cast.
        b pair = (b) o;
        Object second = pair.b;
        return second != null && ((WFResponse) second).response != null;
    }
}
