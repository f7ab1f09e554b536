package app.ui.drawable;

/**
 * Integer resource ids by name. The numbers are the ones the resource build assigns (pinned in
 * res/values/public_start_U.xml), so they are compile-time constants.
 */
public final class IntegerIds {

    public static final int components_foundational_line_spacing_multiplier = 2131492878;
}
