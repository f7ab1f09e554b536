/*
 * Keeps only DialogData error events whose contextual info payload is a
 * PhotoFeedContextualInfoData, through one shared stateless INSTANCE.
 */
package app.jalremex.feed;

import app.logging.context.ContextualInfo;
import app.dialog.data.DialogData;
import com.eldaza.jalremex.photofeed.PhotoFeedContextualInfoData;

import io.reactivex.functions.Predicate;

public final class PhotoFeedContextualInfoPredicate implements Predicate {

    public static final PhotoFeedContextualInfoPredicate INSTANCE = new PhotoFeedContextualInfoPredicate();

    @Override
    public final boolean test(Object obj) {
        DialogData dialogData = (DialogData) obj;
        ContextualInfo contextualInfo = dialogData.getContextualData();
        // Null ContextualInfo becomes null, and instanceof on null is false, so dialogs with no
        // contextual data are rejected instead of throwing.
        return (contextualInfo == null ? null : contextualInfo.getInfo()) instanceof PhotoFeedContextualInfoData;
    }
}
