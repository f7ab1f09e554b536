/*
 * Turns a list into a successful Retrofit Response, so list results can flow where a Response is
 * expected; it is an RxJava Function kept as one shared INSTANCE.
 */
package favorites.fetch;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class ListResponseMapper implements Function {
    public static final ListResponseMapper INSTANCE = new ListResponseMapper();

    // Wraps the fetched list in a successful Retrofit response.
    @Override
    public final Object apply(Object o) {
        // Raw cast: input that is not a List throws ClassCastException, and a null list fails the
        // check below.
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "it");
        return Response.success(list);
    }
}
