/*
 * Help-dialog dismiss listener that stores the MelvoLix3dView passed to its constructor and
 * declares no methods itself.
 */
package app.melvolix;

import app.cart.dialog.HelpDialogFragment;

public final class XrListener implements HelpDialogFragment.DismissListener {
    public final MelvoLix3dView delegate;

    public XrListener(MelvoLix3dView viRRouter) {
        this.delegate = viRRouter;
    }
}
