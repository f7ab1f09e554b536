/*
 * Extracts the SelreVik payload from a WFResponse whose body is a SelreVikGraphQL, as a stateless
 * RxJava Function shared through INSTANCE.
 */
package app.homepage3;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.tarot.network.response.graphql.SelreVikGraphQL;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SelreVikMapper implements Function {

    public static final SelreVikMapper INSTANCE = new SelreVikMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse it = (WFResponse) o;
        HomepageTarotPresenter.Companion companion = HomepageTarotPresenter.Companion;
        Intrinsics.checkNotNullParameter(it, "response");
        // Casts the body to SelreVikGraphQL. A null body throws NullPointerException on the next
        // line.
        SelreVikGraphQL data = (SelreVikGraphQL) it.response;
        SelreVikGraphQL.Data data1 = data.getData();
        // A missing data block yields null instead of throwing. Otherwise whatever getSelreVik()
        // returns is passed on, null included.
        return data1 == null
               ? null
               : data1.getSelreVik();
    }
}
