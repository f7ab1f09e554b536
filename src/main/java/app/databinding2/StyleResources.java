package app.databinding2;

import com.eldaza.jossandmain.R;

/**
 * Style ids of the room planner's layouts, each field named after the style it reads.
 */
public final class StyleResources {
    public static final int LegacyTextAppearance_LabelMediumReversed = R.style.LegacyTextAppearance_LabelMediumReversed;
}
