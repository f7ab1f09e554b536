package app.common.ui.domain.resources;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's styleable attributes, by resource name.
 */
public final class StyleableIds2 {
    private StyleableIds2() {
    }

    public static final int[] CartButton = R.styleable.CartButton;
    public static final int CartButton_cartBubbleColor = R.styleable.CartButton_cartBubbleColor;
    public static final int CartButton_cartButtonColor = R.styleable.CartButton_cartButtonColor;
    public static final int CartButton_cartButtonIcon = R.styleable.CartButton_cartButtonIcon;
}
