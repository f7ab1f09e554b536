package pdp.highlights.view;

import android.view.View;
import app.pdp.highlights.HighlightContent;
import kotlin.jvm.internal.Intrinsics;

public final class TypeClickListener implements View.OnClickListener {
    public final HighlightContent.VideoContent target;

    public TypeClickListener(HighlightContent.VideoContent videoContent) {
        this.target = videoContent;
    }

    @Override
    public final void onClick(View view) {
        HighlightContent.VideoContent videoContent = this.target;
        Intrinsics.checkNotNullParameter(videoContent, "$type");
        videoContent.getInteractions().onClick();
    }
}
