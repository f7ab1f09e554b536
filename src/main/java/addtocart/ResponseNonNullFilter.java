/*
 * A stateless RxJava predicate, shared through INSTANCE, that passes only WFResponse items that
 * are non-null and carry a non-null response. Items of any other type fail the cast and throw.
 */
package addtocart;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class ResponseNonNullFilter implements Predicate<Object> {
    public static final ResponseNonNullFilter INSTANCE = new ResponseNonNullFilter();

    @Override
    public final boolean test(Object o) {
        WFResponse it = (WFResponse) o;
        int i = AddToCartRemoteDataSource.DEFAULT_ZERO;
        return it != null && it.response != null;
    }
}
