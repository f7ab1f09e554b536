package app.state.transform;

import app.pdp.DataState;
import pdp.whatweoffer.model.WhatWeOfferResponse;
import app.section.SectionContract.SectionItem.ProductSectionItem;
import com.eldaza.models.responses.WFConfidenceValueProps;
import io.reactivex.functions.Function3;
import kotlin.Pair;

import java.util.List;

/**
 * Merges the confidence props with two (DataState, List) pairs, assembly then warranty, into one
 * WhatWeOfferResponse for the bundle given at construction.
 */
public final class ConfidenceCombiner implements Function3 {

    public final ProductSectionItem bundle;

    @Override
    public final Object apply(Object t1, Object t2, Object t3) {
        WFConfidenceValueProps response = (WFConfidenceValueProps) t1;
        Pair dstr$assemblyState$assembly = (Pair) t2;
        Pair dstr$warrantyState$warranty = (Pair) t3;
        ProductSectionItem bundle = this.bundle;
        m.v.c.j.e(bundle, "$bundle");
        m.v.c.j.e(response, "response");
        m.v.c.j.e(dstr$assemblyState$assembly, "$dstr$assemblyState$assembly");
        m.v.c.j.e(dstr$warrantyState$warranty, "$dstr$warrantyState$warranty");
        // Each pair must hold a DataState first and a List second; any other contents throw
        // ClassCastException.
        DataState assemblyState = (DataState) dstr$assemblyState$assembly.component1();
        List assembly = (List) dstr$assemblyState$assembly.component2();
        DataState warrantyState = (DataState) dstr$warrantyState$warranty.component1();
        List warranty = (List) dstr$warrantyState$warranty.component2();
        m.v.c.j.d(assembly, "assembly");
        m.v.c.j.d(warranty, "warranty");
        m.v.c.j.d(assemblyState, "assemblyState");
        m.v.c.j.d(warrantyState, "warrantyState");
        // Argument order matters: both lists come before their states, with assembly ahead of
        // warranty.
        return new WhatWeOfferResponse(bundle, response, assembly, warranty, assemblyState, warrantyState);
    }

    public ConfidenceCombiner(ProductSectionItem $receiver) {
        this.bundle = $receiver;
    }
}
