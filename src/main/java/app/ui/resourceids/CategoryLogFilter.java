/*
 * An RxJava Predicate that lets a DialogData item through only when its contextual info holds a
 * CategoryLoggingContextualInfoData.
 */
package app.ui.resourceids;

import com.eldaza.category.logfilter.CategoryLoggingContextualInfoData;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;

public final class CategoryLogFilter implements io.reactivex.functions.Predicate {

    public CategoryLogFilter(CategoryPresenter2 presenter) {
        this.presenter = presenter;
    }

    public final CategoryPresenter2 presenter;

    @Override
    public final boolean test(Object value) {
        CategoryPresenter2 presenter = this.presenter;
        // Each value must be a DialogData, or this cast throws ClassCastException.
        DialogData data = (DialogData) value;
        // The presenter is checked for null but not otherwise used by test.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        ContextualInfo info = data.getContextualData();
        // If the contextual data is null, the conditional gives null, and null instanceof anything
        // is false. So a dialog with no contextual data is filtered out.
        return (info == null ? null : info.getInfo()) instanceof CategoryLoggingContextualInfoData;
    }
}
