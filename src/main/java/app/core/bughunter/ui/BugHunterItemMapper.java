package app.core.bughunter.ui;

import app.lorroria.ui.DebugInfoItem;

import kotlin.jvm.functions.Function1;

/**
 * Maps one bug report section to the text shown for it; a section without display text maps to
 * null. Stateless, so the single INSTANCE is shared.
 */
public final class BugHunterItemMapper implements Function1<DebugInfoItem, String> {
    public static final BugHunterItemMapper INSTANCE = new BugHunterItemMapper();

    private BugHunterItemMapper() {
    }

    @Override
    public String invoke(DebugInfoItem item) {
        return item.toDisplayText();
    }
}
