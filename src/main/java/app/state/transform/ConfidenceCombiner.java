/*
 * Implements RxJava's Function3 with raw Object arguments, so the caller must pass the props
 * object first and then two kotlin Pairs, each holding a DataState followed by a List. The bundle
 * fixed at construction is placed first in every response built.
 */
package app.state.transform;

import app.pdp.DataState;
import pdp.whatweoffer.model.PDPWhatWeOfferResponse;
import app.section.SectionContract.SectionItem.ProductSectionItem;
import com.eldaza.models.responses.WFConfidenceValueProps;
import io.reactivex.functions.Function3;
import kotlin.Pair;

import java.util.List;

/**
 * Merges the confidence props with two (DataState, List) pairs, assembly then warranty, into one
 * PDPWhatWeOfferResponse for the bundle given at construction.
 */
public final class ConfidenceCombiner implements Function3 {

    /**
     * Set once by the constructor and read on every apply call; a null bundle is only detected
     * when apply runs.
     */
    public final ProductSectionItem bundle;

    @Override
    public final Object apply(Object t1, Object t2, Object t3) {
        // These casts fail with ClassCastException if the inputs arrive in another order or with
        // other types.
        WFConfidenceValueProps response = (WFConfidenceValueProps) t1;
        Pair dstr$assemblyState$assembly = (Pair) t2;
        Pair dstr$warrantyState$warranty = (Pair) t3;
        ProductSectionItem bundle = this.bundle;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "$bundle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dstr$assemblyState$assembly, "$dstr$assemblyState$assembly");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dstr$warrantyState$warranty, "$dstr$warrantyState$warranty");
        // For example, t2 = Pair(stateA, listA) and t3 = Pair(stateW, listW) give a response
        // holding listA, listW, stateA and stateW in that order, after the bundle and the props.
        DataState assemblyState = (DataState) dstr$assemblyState$assembly.component1();
        List assembly = (List) dstr$assemblyState$assembly.component2();
        DataState warrantyState = (DataState) dstr$warrantyState$warranty.component1();
        List warranty = (List) dstr$warrantyState$warranty.component2();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(assembly, "assembly");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(warranty, "warranty");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(assemblyState, "assemblyState");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(warrantyState, "warrantyState");
        return new PDPWhatWeOfferResponse(bundle, response, assembly, warranty, assemblyState, warrantyState);
    }

    public ConfidenceCombiner(ProductSectionItem $receiver) {
        this.bundle = $receiver;
    }
}
