/*
 * Forwards a click on any view to the interactions of the video item it was built with. The
 * clicked View itself is ignored.
 */
package pdp.highlights.view;

import android.view.View;
import app.pdp.highlights.HighlightContent;
import kotlin.jvm.internal.Intrinsics;

public final class TypeClickListener implements View.OnClickListener {
    public final HighlightContent.Video target;

    public TypeClickListener(HighlightContent.Video videoContent) {
        this.target = videoContent;
    }

    @Override
    public final void onClick(View view) {
        HighlightContent.Video videoContent = this.target;
        // A null video is caught only here, when clicked, and not at construction.
        Intrinsics.checkNotNullParameter(videoContent, "$type");
        videoContent.getInteractions().onInteraction();
    }
}
