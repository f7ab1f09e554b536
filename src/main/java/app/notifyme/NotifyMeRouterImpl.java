package app.notifyme;

import com.eldaza.notifyme.NotifyMeFragment;
import com.eldaza.eldaza.displayurl.DisplayUrlFragment;

import app.cart.dialog.EldazaFragmentManager;

/**
 * Router implementation for handling navigation from the notify me dialog.
 */
public class NotifyMeRouterImpl implements NotifyMeDialogView {

    private final NotifyMeFragment dialogFragment;
    private final StylesListListener shim;

    public NotifyMeRouterImpl(NotifyMeFragment dialogFragment, StylesListListener shim) {
        this.dialogFragment = dialogFragment;
        this.shim = shim;
    }

    @Override
    public void showMessage(String title, String url) {
        EldazaFragmentManager eldazaFragmentManager = dialogFragment.eldazaFragmentManager;
        // createForUrl takes the url first and the title second, the reverse of this method's
        // parameters.
        eldazaFragmentManager.showFragment(DisplayUrlFragment.Companion.createForUrl(url, title));
    }

    @Override
    public void dismiss() {
        // Dismisses through the dialog fragment itself: dismiss() is its dismissInternal with both
        // flags false.
        dialogFragment.dismiss();
    }

}
