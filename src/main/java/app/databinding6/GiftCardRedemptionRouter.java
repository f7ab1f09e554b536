/*
 * Turns the interactor's navigation requests into calls on the hosting fragment's manager,
 * building the help, terms and login screens from the values passed in. The Resources instance is
 * used only to build the help fragment. The HelpEvent shim is used only for the login gate.
 */
package app.databinding6;

import android.content.res.Resources;

import com.eldaza.giftcardredemption.giftcardredemptionhelp.GiftCardRedemptionHelpFragment;
import com.eldaza.eldaza.displayurl.DisplayUrlFragment;

import app.login.email.EmailChangeListener;
import app.cart.dialog.EldazaFragmentManager;
import app.cart.dialog.BaseFragment;
import app.navigation.EnterEmailLauncher;

/**
 * Navigates through the fragment's eldazaFragmentManager.
 */
public class GiftCardRedemptionRouter implements RouterContract {

  private BaseFragment fragment;
  private final Resources resources;
  private final HelpEvent shim;

  public GiftCardRedemptionRouter(
      BaseFragment fragment,
      Resources resources,
      HelpEvent shim
  ) {
    this.fragment = fragment;
    this.resources = resources;
    this.shim = shim;
  }

  @Override
  public void dialNumber(String number) {
    // The number is only used to set the screen title; no call is placed in this method.
    fragment.eldazaFragmentManager.setScreenTitle(number);
  }

  @Override
  public void showHelp(String url) {
    EldazaFragmentManager fragmentManager = fragment.eldazaFragmentManager;
    // When the fragment has no manager, the help request is ignored.
    if (fragmentManager != null) {
      // The keyboard is hidden before the help fragment is added on top.
      fragmentManager.hideKeyboard();
      fragmentManager.addFragment(GiftCardRedemptionHelpFragment.newInstance(url, resources));
    }
  }

  @Override
  public void showTerms(String url, String title) {
    EldazaFragmentManager fragmentManager = fragment.eldazaFragmentManager;
    fragmentManager.showFragment(DisplayUrlFragment.Companion.createForUrl(url, title));
  }

  /**
   * The shim must be an EnterEmailLauncher, or this throws ClassCastException.
   */
  @Override
  public void showLoginGate(EmailChangeListener listener) {
    ((EnterEmailLauncher) shim).openEmailLogin(fragment.eldazaFragmentManager, listener);
  }
}
