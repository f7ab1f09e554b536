package app.menu;

/**
 * Fixed drawable ids of the checklist's category tiles (pinned in res/values/public_registry_checklist_icons.xml).
 */
public final class DrawableIds {
    public static final int registry_checklist_ic_checklist_category_selected = 0x7f0813c0;
    public static final int registry_checklist_ic_checklist_category_unselected = 0x7f0813c1;
}
