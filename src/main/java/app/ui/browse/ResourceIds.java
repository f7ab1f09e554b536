package app.ui.browse;

import com.eldaza.jossandmain.R;

/**
 * View ids of the filter panel's dimension range row, each field named after the id it reads.
 */
public final class ResourceIds {
    public static final int to_text_view = R.id.to_text_view;
}
