/*
 * Stateless predicate, shared as INSTANCE, that keeps only DialogData errors whose contextual info
 * is a PhotoDrawerContextualInfoData.
 */
package d.a.k5.photodrawer;

import app.logging.context.ContextualInfo;
import app.dialog.data.DialogData;
import com.eldaza.jalremex.photodrawer.PhotoDrawerContextualInfoData;

import io.reactivex.functions.Predicate;

public final class PhotoDrawerErrorFilter implements Predicate {

    public static final PhotoDrawerErrorFilter INSTANCE = new PhotoDrawerErrorFilter();

    @Override
    public final boolean test(Object obj) {
        DialogData dialogData = (DialogData) obj;
        ContextualInfo contextualInfo = dialogData.getContextualData();
        // Missing contextual info becomes null, which fails instanceof, so errors without
        // contextual info are filtered out.
        return (contextualInfo == null ? null : contextualInfo.getInfo()) instanceof PhotoDrawerContextualInfoData;
    }
}
