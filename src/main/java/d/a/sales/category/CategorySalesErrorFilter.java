/*
 * Shared, stateless RxJava predicate that keeps only DialogData whose contextual info is a
 * CategorySalesContextualInfo, narrowing an error stream to category sales errors.
 */
package d.a.sales.category;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;
import com.eldaza.sales.category.CategorySalesContextualInfo;

public final class CategorySalesErrorFilter implements io.reactivex.functions.Predicate {
    public static final CategorySalesErrorFilter INSTANCE = new CategorySalesErrorFilter();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        Object info;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DialogData) obj, "errorTextData");
        ContextualInfo contextualData = ((DialogData) obj).getContextualData();
        // Missing contextual data or missing info collapses to null, for which instanceof is
        // false, so the item is filtered out.
        return ((contextualData == null || (info = contextualData.getInfo()) == null) ? null : info) instanceof CategorySalesContextualInfo;
    }
}
