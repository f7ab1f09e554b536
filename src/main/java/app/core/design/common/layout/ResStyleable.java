package app.core.design.common.layout;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's styleable attributes, by resource name.
 */
public final class ResStyleable {
    private ResStyleable() {
    }

    public static final int[] WFTextView = R.styleable.WFTextView;
    public static final int WFTextView_enableLinks = R.styleable.WFTextView_enableLinks;
    public static final int WFTextView_strikethrough = R.styleable.WFTextView_strikethrough;
    public static final int WFTextView_underline = R.styleable.WFTextView_underline;
    public static final int WFTextView_wfFont = R.styleable.WFTextView_wfFont;
}
