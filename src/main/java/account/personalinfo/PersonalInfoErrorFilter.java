/*
 * RxJava predicate whose test returns false for every error-text item, so a filter using the
 * shared instance passes nothing.
 */
package account.personalinfo;

import io.reactivex.functions.Predicate;

public final class PersonalInfoErrorFilter implements Predicate {
    public static final PersonalInfoErrorFilter instance = new PersonalInfoErrorFilter();

    @Override
    public final boolean test(Object errorTextData) {
        return false;
    }
}
