package account.personalinfo;

import l2.b.d0.o;

public final class PersonalInfoErrorFilter implements o {
    public static final PersonalInfoErrorFilter instance = new PersonalInfoErrorFilter();

    @Override
    public final boolean test(Object errorTextData) {
        // Rejects every value, so nothing passes beyond this filter.
        return false;
    }
}
