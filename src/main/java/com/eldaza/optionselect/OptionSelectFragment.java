/*
 * Hosts a list of choices for one product option category, with a title built from the category
 * name, and acts as the OptionSelectHost whose back presses go to its presenter. Callers build it
 * through one of four newInstance factories. Each factory copies the option data and tracking
 * transaction id into fields, plus a listener, cart model, interactor or registry data depending
 * on the flow. The @State fields are written to and read from a Bundle by
 * OptionSelectFragment$$StateSaver, while listener, dialog, addToCartInteractor and basketHelper
 * exist only in memory. The host methods show or hide a progress dialog, show toasts, close the
 * screen and pick which product to use.
 */
package com.eldaza.optionselect;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.widget.Toast;

import com.evernote.android.state.State;
import com.eldaza.brickkit.BrickDataManager;
import com.eldaza.models.responses.WFProduct;

import app.cart.basket.BasketRepository;
import app.cart.dialog.EldazaFragmentManager;
import app.cart.model.AddToCartDataModel;
import app.cart.model.ProductOptionDataModel;
import app.mvp.RetainedPresenterFragment;
import app.pdp.camera.PdpHelper;
import app.productoptions.ProductListView;
import app.productoptions.OptionSelectHost;
import app.productoptions.OptionSelectView;
import app.productoptions.ProductOptionSelectionListener;
import app.productoptions.SelectedOptionViewModel;
import app.productoptions.StringResources;
import app.registry.product.RegistryModel;
import addtocart.AddToCartTrackingData;
import addtocart.ZipCodeView;

/*
 * This is a wrapper for displaying a list of items, and managing navigation and title. It is used for option select,
 * and also for option select when adding items to a registry.
 * The list contents are handled by Brickkit.
 */
public class OptionSelectFragment extends RetainedPresenterFragment<ProductListView, OptionSelectView, SelectedOptionViewModel> implements OptionSelectHost {

  /**
   * Only the registry factory sets this, and getProduct reads it only when fromSelveNor is
   * true.
   */
  @State
  public WFProduct product;
  @State
  public RegistryModel registryDataModel;
  @State
  public ProductOptionDataModel productOptionDataModel;
  @State
  public AddToCartDataModel addToCartDataModel;
  /**
   * Set to true in the first and the registry factories; the other two take it from their
   * isFromATC argument.
   */
  @State
  public boolean fromATC;
  @State
  public boolean fromSelveNor = false;
  @State
  public boolean fromRegistry = false;
  @State
  public boolean fromBundledEvent = false;
  public ZipCodeView addToCartInteractor;
  @State
  public boolean fromIdeaBoards;
  public BasketRepository basketHelper;
  @State
  public boolean isFromRegistryChecklist = false;
  /**
   * Only the third factory sets this, from the tracking data; otherwise it stays empty.
   */
  @State
  public String addToCartTrackingEventName = "";
  private ProgressDialog dialog;
  /**
   * Not saved with state, so a fragment recreated by the system starts with it null, as the first
   * and registry factories also leave it.
   */
  private ProductOptionSelectionListener listener;

  /**
   * Add-to-cart flow: fromATC is forced true, no listener is kept, and the zip code interactor is
   * stored only in memory.
   */
  public static OptionSelectFragment newInstance(ProductOptionDataModel productOptionDataModel, boolean fromIdeaBoards,
                                                 Resources resources, AddToCartTrackingData addToCartTrackingData,
                                                 AddToCartDataModel addToCartDataModel, ZipCodeView addToCartInteractor) {
    OptionSelectFragment fragment = new OptionSelectFragment();
    fragment.productOptionDataModel = productOptionDataModel;
    fragment.setTitle(resources.getString(StringResources.domain_select_option_format, productOptionDataModel.getOptionCategoryName()));
    fragment.fromATC = true;
    fragment.transactionId = addToCartTrackingData.getTransactionId();
    fragment.listener = null;
    fragment.fromIdeaBoards = fromIdeaBoards;
    fragment.addToCartDataModel = addToCartDataModel;
    fragment.addToCartInteractor = addToCartInteractor;

    return fragment;
  }

  public static OptionSelectFragment newInstance(ProductOptionDataModel productOptionDataModel, ProductOptionSelectionListener listener,
                                                 boolean isFromATC, Resources resources, AddToCartTrackingData addToCartTrackingData) {
    OptionSelectFragment fragment = new OptionSelectFragment();
    fragment.productOptionDataModel = productOptionDataModel;
    fragment.setTitle(resources.getString(StringResources.domain_select_option_format, productOptionDataModel.getOptionCategoryName()));
    fragment.fromATC = isFromATC;
    fragment.transactionId = addToCartTrackingData.getTransactionId();
    fragment.listener = listener;
    return fragment;
  }

  /**
   * Like the previous factory, but also keeps the cart model and the tracking event name from
   * atcData.
   */
  public static OptionSelectFragment newInstance(ProductOptionDataModel productOptionDataModel, ProductOptionSelectionListener listener, boolean isFromATC,
                                                 Resources resources, AddToCartTrackingData atcData, AddToCartDataModel atcDataModel) {
    OptionSelectFragment fragment = new OptionSelectFragment();
    fragment.productOptionDataModel = productOptionDataModel;
    fragment.setTitle(resources.getString(StringResources.domain_select_option_format, productOptionDataModel.getOptionCategoryName()));
    fragment.addToCartDataModel = atcDataModel;
    fragment.fromATC = isFromATC;
    fragment.transactionId = atcData.getTransactionId();
    fragment.addToCartTrackingEventName = atcData.getAddToCartTrackingEventName();
    fragment.listener = listener;
    return fragment;
  }

  /*
  Used when selecting options for a registry item.
   */
  public static OptionSelectFragment newInstance(ProductOptionDataModel productOptionDataModel,
                                                 RegistryModel registryDataModel, Resources resources,
                                                 boolean isFromRegistryChecklist, AddToCartTrackingData addToCartTrackingData,
                                                 boolean fromSuperBrwose, boolean fromRegistry, WFProduct registryProduct,
                                                 AddToCartDataModel addToCartDataModel, boolean fromBundledEvent) {
    OptionSelectFragment fragment = new OptionSelectFragment();
    fragment.productOptionDataModel = productOptionDataModel;
    fragment.setTitle(resources.getString(StringResources.domain_select_option_format, productOptionDataModel.getOptionCategoryName()));
    fragment.fromATC = true;
    fragment.transactionId = addToCartTrackingData.getTransactionId();
    fragment.listener = null;
    fragment.addToCartDataModel = addToCartDataModel;
    fragment.registryDataModel = registryDataModel;
    fragment.isFromRegistryChecklist = isFromRegistryChecklist;
    /* For super browse. */
    fragment.product = registryProduct;
    // fromSuperBrwose is stored as fromSelveNor, which makes getProduct fall back to
    // registryProduct.
    fragment.fromSelveNor = fromSuperBrwose;
    fragment.fromRegistry = fromRegistry;
    /*Bundled items*/
    fragment.fromBundledEvent = fromBundledEvent;
    return fragment;
  }

  @Override
  public boolean requiresGenerateNewTransactionId() {
    return false;
  }

  public ProductOptionSelectionListener getListener() {
    return listener;
  }

  @Override
  public void closeActivity() {
    // Pops the top of the back stack of the app's fragment manager rather than finishing an
    // activity.
    getEldazaFragmentManager().popBackStack();
  }

  @Override
  public WFProduct getProduct() {
    // The product in the option data takes priority; only when it is null does the source depend
    // on fromSelveNor. For example, a null model product with fromSelveNor false yields the
    // product held by the PdpHelper singleton, and the result may still be null.
    WFProduct result = productOptionDataModel.getWfProduct();
    if (result == null) {
      if (fromSelveNor) {
        result = product;
      } else {
        result = PdpHelper.getInstance().getProduct();
      }
    }
    return result;
  }

  @Override
  public void setTitle(String title) {
    // The factories call this on a new fragment that may not have a fragment manager yet, so the
    // title refresh is skipped when none is found.
    super.setTitle(title);
    EldazaFragmentManager fragmentManager = getEldazaFragmentManager();
    if (fragmentManager != null) {
      fragmentManager.invalidateTitle();
    }
  }

  @Override
  public boolean handleBackPress() {
    return presenter.handleBackPress();
  }

  @Override
  public void showProgressDialog() {
    Resources resources = getResources();
    // Built once and reused across calls; it ignores back presses and outside touches, so only
    // hideProgressDialog removes it.
    if (dialog == null) {
      dialog = new ProgressDialog(getContext());
      dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
      dialog.setTitle(resources.getString(StringResources.optionselect_adding_to_cart));
      dialog.setMessage(resources.getString(StringResources.optionselect_room_details_progress_dialog_text));
      dialog.setIndeterminate(true);
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(false);
    }
    // Skips show on a dialog that is already visible, so repeated calls do not stack dialogs.
    if (!dialog.isShowing()) {
      dialog.show();
    }
  }

  @Override
  public void hideProgressDialog() {
    if (dialog != null) {
      dialog.dismiss();
      // Dropping the reference makes the next showProgressDialog build a fresh dialog; when there
      // is no dialog, this method does nothing.
      dialog = null;
    }
  }

  @Override
  public void showToast(String message) {
    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
  }

  @Override
  public BrickDataManager getDataManager() {
    return dataManager;
  }
}
