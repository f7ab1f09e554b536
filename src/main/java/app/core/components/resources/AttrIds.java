package app.core.components.resources;

import com.eldaza.jossandmain.R;

/**
 * Theme attribute ids used by the components, each read from R under the same name.
 */
public final class AttrIds {

    public static final int editTextStyle = R.attr.editTextStyle;
    public static final int selectableItemBackground = R.attr.selectableItemBackground;
}
