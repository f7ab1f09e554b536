/*
 * One-argument callback that takes the Context of a click and forwards it to a captured
 * product-card view model: id 0 calls onPrimaryClick and id 1 calls onSecondaryClick. The Context
 * comes from the caller on each call, while the view model is fixed at construction.
 */
package unnamed;

import android.content.Context;

import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ProductCardContextLambda extends Lambda implements Function1 {
    public final int id;
    public final Object viewModel;

    /**
     * super(1) gives the Kotlin Lambda an arity of one to match Function1.
     */
    public ProductCardContextLambda(int id, Object viewModel) {
        super(1);
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        if (id == 0) {
            Context context = (Context) obj;
            // A null Context throws here, before the view model is touched.
            Intrinsics.checkNotNullParameter(context, "it");
            ((ProductCardVerticalComponent.ProductCardViewModel) this.viewModel).onPrimaryClick(context);
            return Unit.INSTANCE;
        } else if (id == 1) {
            Context context = (Context) obj;
            Intrinsics.checkNotNullParameter(context, "it");
            ((ProductCardVerticalComponent.ProductCardViewModel) this.viewModel).onSecondaryClick(context);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
