package app.databinding19;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's styleable attributes, by resource name.
 */
public final class StyleableResourceIds {
    private StyleableResourceIds() {
    }

    public static final int[] ShareProductButton = R.styleable.ShareProductButton;
    public static final int ShareProductButton_shareProductButtonColor = R.styleable.ShareProductButton_shareProductButtonColor;
}
