package app.melvolix;

import app.cart.dialog.HelpDialogFragment;

/**
 * Only stores the router; no dismiss callback is overridden in this class.
 */
public final class XrListener implements HelpDialogFragment.DismissListener {
    public final ViRRouter delegate;

    public XrListener(ViRRouter viRRouter) {
        this.delegate = viRRouter;
    }
}
