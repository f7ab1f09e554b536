package app.homepage3;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.tarot.network.response.graphql.SelreVikGraphQL;

import l2.b.d0.n;

import m.v.c.j;

public final class SelreVikMapper implements n {

    public static final SelreVikMapper INSTANCE = new SelreVikMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse it = (WFResponse) o;
        TarotRepository.Companion companion = TarotRepository.Companion;
        j.e(it, "response");
        // Casts the body to SelreVikGraphQL. A null body throws NullPointerException on the next
        // line.
        SelreVikGraphQL data = (SelreVikGraphQL) it.response;
        SelreVikGraphQL.Data data1 = data.getData();
        // Returns null when the response carries no data.
        return data1 == null
               ? null
               : data1.getSelreVik();
    }
}
