package app.core.homepage;

import com.eldaza.jossandmain.R;

/**
 * Layouts of the homepage's screens. Each is the app's own R.layout value.
 */
public final class HomepageLayouts {
    public static final int tarot_homepage_vm_brick_contracts_banner_modal = R.layout.tarot_homepage_vm_brick_contracts_banner_modal;

    private HomepageLayouts() {
    }
}
