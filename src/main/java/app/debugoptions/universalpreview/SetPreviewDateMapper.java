/*
 * RxJava mapping function that unwraps a WFResponse into its SetPreviewDate payload; it holds no
 * state, so one INSTANCE is shared.
 */
package app.debugoptions.universalpreview;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.eldaza.more.debugoptions.universalpreview.responses.SetPreviewDate;

import io.reactivex.functions.Function;

public final class SetPreviewDateMapper implements Function {
    public static final SetPreviewDateMapper INSTANCE = new SetPreviewDateMapper();

    @Override 
    public final Object apply(Object obj) {
        WFResponse response = (WFResponse) obj;
        UniversalPreviewRepositoryImpl.Companion companion = UniversalPreviewRepositoryImpl.Companion;
        // A payload of another type throws ClassCastException; a null payload passes through as
        // null.
        return (SetPreviewDate) response.response;
    }
}
