// Stand-in for androidx.percentlayout (not served from Maven Central), written for this project: the gift card
// form's image row (app.binding3.ImageLabelRowBinding) is laid out in one. Only what the project uses: a relative
// layout that the layout inflater can make; no percent sizes are read.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
