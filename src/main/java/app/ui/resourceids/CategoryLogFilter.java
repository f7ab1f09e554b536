package app.ui.resourceids;

import com.eldaza.category.logfilter.CategoryLoggingContextualInfoData;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;

/**
 * Lets through only dialog data whose contextual info carries category logging data.
 */
public final class CategoryLogFilter implements l2.b.d0.o {

    public CategoryLogFilter(CategoryPresenter2 presenter) {
        this.presenter = presenter;
    }

    public final CategoryPresenter2 presenter;

    @Override
    public final boolean test(Object value) {
        CategoryPresenter2 presenter = this.presenter;
        DialogData data = (DialogData) value;
        m.v.c.j.e(presenter, "this$0");
        m.v.c.j.e(data, "data");
        ContextualInfo info = data.getContextualData();
        // Missing contextual info yields null, and instanceof on null is false, so that data is
        // rejected.
        return (info == null ? null : info.getData()) instanceof CategoryLoggingContextualInfoData;
    }
}
