/*
 * Carries out screen actions for registry creation through the fragment's manager. Each call reads
 * the manager from the fragment at that moment, and most methods do nothing when it is null.
 * showError opens a message dialog, and showAddressPicker records a tracking event before handing
 * off to the shim. navigateToDetails leaves this screen before opening the chosen item.
 */
package app.registry.create;

import android.content.res.Resources;

import com.eldaza.registry.create.RegistryCreationFragment;

import app.addressbook.rx.AddressActionListener;
import app.cart.dialog.EldazaFragmentManager;
import app.deeplink.StoreUrls;
import app.core.registrycreate.R;
import app.dialog.MessageDialogFragment;

public class RegistryCreationRouter implements RegistryCreationRouter2 {

    private final RegistryCreationFragment fragment;
    private final RegistryCreationTracker2 tracker;
    private final StoreUrls universalLinkGenerator;
    private final Resources resources;
    private final RegistryItemCallbacks shim;

    public RegistryCreationRouter(RegistryCreationFragment createFragment,
                                  RegistryCreationTracker2 tracker,
                                  StoreUrls universalLinkGenerator,
                                  Resources resources,
                                  RegistryItemCallbacks shim) {
        this.fragment = createFragment;
        this.tracker = tracker;
        this.universalLinkGenerator = universalLinkGenerator;
        this.resources = resources;
        this.shim = shim;
    }


    @Override
    public void navigateHome() {
        EldazaFragmentManager manager = fragment.getEldazaFragmentManager();
        // Skips the action when the fragment has no manager.
        if (null != manager) {
            manager.setSubtitle(universalLinkGenerator.getRegistryFaqUrl());
        }
    }

    @Override
    public void callPhone(String phone) {
        EldazaFragmentManager manager = fragment.getEldazaFragmentManager();
        if (null != manager) {
            manager.setScreenTitle(phone);
        }
    }

    @Override
    public void showError(String title) {
        // The dialog is built from a fixed string resource and the given text, and hideNegative is
        // called before build so the dialog shows without its negative button.
        if (fragment.getEldazaFragmentManager() != null) {
            EldazaFragmentManager manager = fragment.getEldazaFragmentManager();
            MessageDialogFragment.Builder dialogBuilder = new MessageDialogFragment.Builder(resources.getString(R.string.registry_create_error), title);
            dialogBuilder.hideNegative();
            manager.showDialogCallback(dialogBuilder.build());
        }
    }

    @Override
    public void showAddressPicker(AddressActionListener listener) {
        // The add-address tap is tracked first, then the shim receives the manager and the
        // listener.
        tracker.trackEvent();
        shim.onItemAction(fragment.getEldazaFragmentManager(), listener);
    }

    @Override
    public void navigateToDetails(int id) {
        EldazaFragmentManager manager = fragment.getEldazaFragmentManager();
        if (null != manager) {
            // The creation screen is popped before the shim opens the item with this id.
            manager.popBackStack();
            shim.onItemClicked(manager, id);
        }
    }



}
