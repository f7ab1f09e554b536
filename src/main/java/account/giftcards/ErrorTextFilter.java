package account.giftcards;

import l2.b.d0.o;

public final class ErrorTextFilter implements o {
    public static final ErrorTextFilter instance = new ErrorTextFilter();

    @Override
    public final boolean test(Object errorTextData) {
        // Rejects every value, so nothing passes beyond this filter.
        return false;
    }
}
