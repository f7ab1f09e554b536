package app.core.main;

/**
 * The data-binding variable ids under the name the binding layouts' callers use. They are the
 * ids of {@link ui.components.ids.ViewIds}, which this class takes over unchanged.
 */
public final class BR extends ui.components.ids.ViewIds {
    private BR() {
    }
}
