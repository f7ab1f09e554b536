package app.account.personalinfo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldaza.component.common.listitem.push.ListItemPushComponentDefault;
import com.eldaza.component.common.listitem.push.ListItemPushComponentLeftImage;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import account.ui.AccountViewModel;
import app.core.main.BR;
import app.ui.delegate.ListItemViewModel;

/**
 * Binds the AccountViewModel to account_my_account_fragment. Dirty bits: one per LiveData the
 * view model exposes (0x1 to 0x10000000000000L, listed at the end), 0x20000000000000L for a new
 * viewModel and 0x40000000000000L for invalidate all. The plain row models (headers, divider,
 * buttons, app version) are fixed at the view model's construction, so only a new viewModel or
 * invalidate all rebinds them.
 */
public class AccountSettingsBindingImpl extends AccountSettingsBinding {

  /**
   * No included layouts. The scroll container is the one view found by id; every other view is
   * found by its binding tag.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_view_shown, 48);
  }
  // views
  @NonNull private final LinearLayout mboundView0;
  @NonNull private final LinearLayout mboundView1;
  @NonNull private final ActionTextComponent mboundView4;
  @NonNull private final ListItemPushComponentLeftImage mboundView5;
  @NonNull private final ListItemPushComponentDefault mboundView7;
  @NonNull private final DividerComponent mboundView8;
  @NonNull private final ListItemPushComponentDefault mboundView10;
  @NonNull private final ListItemPushComponentDefault mboundView11;
  @NonNull private final ListItemPushComponentDefault mboundView12;
  @NonNull private final ListItemPushComponentDefault mboundView13;
  @NonNull private final ListItemPushComponentDefault mboundView14;
  @NonNull private final ListItemPushComponentDefault mboundView15;
  @NonNull private final DividerComponent mboundView16;
  @NonNull private final ListItemPushComponentDefault mboundView18;
  @NonNull private final ListItemPushComponentDefault mboundView20;
  @NonNull private final DividerComponent mboundView21;
  @NonNull private final ListItemPushComponentDefault mboundView23;
  @NonNull private final ListItemPushComponentDefault mboundView24;
  @NonNull private final ListItemPushComponentDefault mboundView25;
  @NonNull private final ListItemPushComponentDefault mboundView26;
  @NonNull private final ListItemPushComponentDefault mboundView27;
  @NonNull private final DividerComponent mboundView28;
  @NonNull private final ListItemPushComponentDefault mboundView30;
  @NonNull private final ListItemPushComponentDefault mboundView31;
  @NonNull private final ListItemPushComponentDefault mboundView32;
  @NonNull private final ListItemPushComponentDefault mboundView33;
  @NonNull private final ListItemPushComponentDefault mboundView34;
  @NonNull private final DividerComponent mboundView35;
  @NonNull private final ListItemPushComponentDefault mboundView37;
  @NonNull private final ListItemPushComponentDefault mboundView38;
  @NonNull private final ListItemPushComponentDefault mboundView39;
  @NonNull private final ListItemPushComponentDefault mboundView40;
  @NonNull private final ListItemPushComponentDefault mboundView41;
  @NonNull private final ListItemPushComponentDefault mboundView43;
  @NonNull private final ButtonComponent mboundView44;
  private long mDirtyFlags = -1L;

  public AccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root, slot 48 the scroll container, the rest the bound views in layout order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
  }

  private AccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 54
        , (TextComponent) bindings[29]
        , (ListItemPushComponentDefault) bindings[19]
        , (TextComponent) bindings[45]
        , (TextComponent) bindings[36]
        , (TextComponent) bindings[3]
        , (TextComponent) bindings[2]
        , (TextComponent) bindings[42]
        , (ScrollView) bindings[48]
        , (TextComponent) bindings[9]
        , (TextComponent) bindings[6]
        , (TextComponent) bindings[17]
        , (ButtonComponent) bindings[47]
        , (LinearLayout) bindings[46]
        , (TextComponent) bindings[22]
    );
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.customerFirstName.setTag(null);
    this.customerEmailAddress.setTag(null);
    this.mboundView4 = (ActionTextComponent) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ListItemPushComponentLeftImage) bindings[5];
    this.mboundView5.setTag(null);
    this.myOrdersHeader.setTag(null);
    this.mboundView7 = (ListItemPushComponentDefault) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (DividerComponent) bindings[8];
    this.mboundView8.setTag(null);
    this.myActivityHeader.setTag(null);
    this.mboundView10 = (ListItemPushComponentDefault) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (ListItemPushComponentDefault) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (ListItemPushComponentDefault) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (ListItemPushComponentDefault) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (ListItemPushComponentDefault) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (ListItemPushComponentDefault) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (DividerComponent) bindings[16];
    this.mboundView16.setTag(null);
    this.settingsHeader.setTag(null);
    this.mboundView18 = (ListItemPushComponentDefault) bindings[18];
    this.mboundView18.setTag(null);
    this.accountPersonalInfo.setTag(null);
    this.mboundView20 = (ListItemPushComponentDefault) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (DividerComponent) bindings[21];
    this.mboundView21.setTag(null);
    this.waysToShopHeader.setTag(null);
    this.mboundView23 = (ListItemPushComponentDefault) bindings[23];
    this.mboundView23.setTag(null);
    this.mboundView24 = (ListItemPushComponentDefault) bindings[24];
    this.mboundView24.setTag(null);
    this.mboundView25 = (ListItemPushComponentDefault) bindings[25];
    this.mboundView25.setTag(null);
    this.mboundView26 = (ListItemPushComponentDefault) bindings[26];
    this.mboundView26.setTag(null);
    this.mboundView27 = (ListItemPushComponentDefault) bindings[27];
    this.mboundView27.setTag(null);
    this.mboundView28 = (DividerComponent) bindings[28];
    this.mboundView28.setTag(null);
    this.aboutTheAppHeader.setTag(null);
    this.mboundView30 = (ListItemPushComponentDefault) bindings[30];
    this.mboundView30.setTag(null);
    this.mboundView31 = (ListItemPushComponentDefault) bindings[31];
    this.mboundView31.setTag(null);
    this.mboundView32 = (ListItemPushComponentDefault) bindings[32];
    this.mboundView32.setTag(null);
    this.mboundView33 = (ListItemPushComponentDefault) bindings[33];
    this.mboundView33.setTag(null);
    this.mboundView34 = (ListItemPushComponentDefault) bindings[34];
    this.mboundView34.setTag(null);
    this.mboundView35 = (DividerComponent) bindings[35];
    this.mboundView35.setTag(null);
    this.contactUsHeader.setTag(null);
    this.mboundView37 = (ListItemPushComponentDefault) bindings[37];
    this.mboundView37.setTag(null);
    this.mboundView38 = (ListItemPushComponentDefault) bindings[38];
    this.mboundView38.setTag(null);
    this.mboundView39 = (ListItemPushComponentDefault) bindings[39];
    this.mboundView39.setTag(null);
    this.mboundView40 = (ListItemPushComponentDefault) bindings[40];
    this.mboundView40.setTag(null);
    this.mboundView41 = (ListItemPushComponentDefault) bindings[41];
    this.mboundView41.setTag(null);
    this.debugOptionsHeader.setTag(null);
    this.mboundView43 = (ListItemPushComponentDefault) bindings[43];
    this.mboundView43.setTag(null);
    this.mboundView44 = (ButtonComponent) bindings[44];
    this.mboundView44.setTag(null);
    this.appVersionFooter.setTag(null);
    this.signInFooter.setTag(null);
    this.signInButtonFooter.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x40000000000000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((AccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AccountViewModel ViewModel) {
    // Slot 53 observes the view model itself; its _all notifications set 0x20000000000000L.
    updateRegistration(53, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20000000000000L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 52 are the LiveData observers, slot 53 the view model. A LiveData change arrives
    // as _all and marks its own bit, the bit its expressions test.
    if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 53) {
      synchronized (this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccountViewModel viewModel = mViewModel;
    int viewModelCustomerViewVisibility = 0;
    int viewModelScanCheckoutViewVisibility = 0;
    int viewModelMyOrdersViewVisibility = 0;
    int viewModelRoomsVisibility = 0;
    int viewModelMyRegistryVisibility = 0;
    int viewModelCreditCardVisibility = 0;
    int viewModelTriedAndTrueVisibility = 0;
    int viewModelPersonalInfoVisibility = 0;
    int viewModelBiometricVisibility = 0;
    int viewModelCreditCardToApplyVisibility = 0;
    int viewModelGiftRegistryVisibility = 0;
    int viewModelEldazaProfessionalVisibility = 0;
    int viewModelEldazaStoreExperienceVisibility = 0;
    int viewModelDebugOptionsInAboutSectionVisibility = 0;
    int viewModelQuickServiceVisibility = 0;
    int viewModelContactInfoVisibility = 0;
    int viewModelHelpCenterVisibility = 0;
    int viewModelCallVisibility = 0;
    int viewModelEmailVisibility = 0;
    int viewModelDebugOptionsSectionVisibility = 0;
    int viewModelSignOutVisibility = 0;
    int viewModelSignOutAppVersionVisibility = 0;
    int viewModelSignInViewVisibility = 0;
    TextComponent.TextViewModel viewModelCustomerFirstNameViewModel = null;
    TextComponent.TextViewModel viewModelCustomerEmailAddressViewModel = null;
    ActionTextComponent.ActionTextViewModel viewModelCustomerAccountBalanceViewModel = null;
    ListItemViewModel.LeftImageViewModel viewModelScanCheckoutViewModel = null;
    TextComponent.TextViewModel viewModelMyOrdersViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelViewOrdersViewModel = null;
    DividerComponent.DividerViewModel viewModelDividerViewModel = null;
    TextComponent.TextViewModel viewModelMyActivityViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelWriteAReviewViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelRecentlyViewedViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelRoomsViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelMyRegistryViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelCreditCardViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelTriedAndTrueViewModel = null;
    TextComponent.TextViewModel viewModelSettingsViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelUpdatesViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelPersonalInfoViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelBiometricViewModel = null;
    TextComponent.TextViewModel viewModelWaysToShopViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelGiftCardsViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelCreditCardApplyViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelGiftRegistryViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelEldazaProfessionalViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelEldazaStoreExperienceViewModel = null;
    TextComponent.TextViewModel viewModelAboutTheAppViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelAppFeedbackViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelTermsAndConditionsViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelOpenSourceLicensesViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelThirdPartySoftwareViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelDebugOptionsInAboutSectionViewModel = null;
    TextComponent.TextViewModel viewModelContactUsViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelQuickServiceViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelContactInfoViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelHelpCenterViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelCallViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelEmailViewModel = null;
    TextComponent.TextViewModel viewModelDebugOptionsViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelDebugViewModel = null;
    ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelSignOutButtonViewModel = null;
    TextComponent.TextViewModel viewModelAppVersionToBeDisplayed = null;
    ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelSignInButtonViewModel = null;

    if ((dirtyFlags & 0x7fffffffffffffL) != 0) {
      if ((dirtyFlags & 0x60000000000001L) != 0) {
        LiveData<Integer> viewModelCustomerViewVisibilityData = null;
        if (viewModel != null) {
          viewModelCustomerViewVisibilityData = viewModel.getCustomerViewVisibility();
        }
        updateLiveDataRegistration(0, viewModelCustomerViewVisibilityData);
        viewModelCustomerViewVisibility = ViewDataBinding.safeUnbox((viewModelCustomerViewVisibilityData != null) ? viewModelCustomerViewVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60000000000002L) != 0) {
        LiveData<TextComponent.TextViewModel> viewModelCustomerFirstNameViewModelData = null;
        if (viewModel != null) {
          viewModelCustomerFirstNameViewModelData = viewModel.getCustomerFirstNameViewModel();
        }
        updateLiveDataRegistration(1, viewModelCustomerFirstNameViewModelData);
        if (viewModelCustomerFirstNameViewModelData != null) {
          viewModelCustomerFirstNameViewModel = viewModelCustomerFirstNameViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000000000004L) != 0) {
        LiveData<TextComponent.TextViewModel> viewModelCustomerEmailAddressViewModelData = null;
        if (viewModel != null) {
          viewModelCustomerEmailAddressViewModelData = viewModel.getCustomerEmailAddressViewModel();
        }
        updateLiveDataRegistration(2, viewModelCustomerEmailAddressViewModelData);
        if (viewModelCustomerEmailAddressViewModelData != null) {
          viewModelCustomerEmailAddressViewModel = viewModelCustomerEmailAddressViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000000000008L) != 0) {
        LiveData<ActionTextComponent.ActionTextViewModel> viewModelCustomerAccountBalanceViewModelData = null;
        if (viewModel != null) {
          viewModelCustomerAccountBalanceViewModelData = viewModel.getCustomerAccountBalanceViewModel();
        }
        updateLiveDataRegistration(3, viewModelCustomerAccountBalanceViewModelData);
        if (viewModelCustomerAccountBalanceViewModelData != null) {
          viewModelCustomerAccountBalanceViewModel = viewModelCustomerAccountBalanceViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000000000010L) != 0) {
        LiveData<Integer> viewModelScanCheckoutViewVisibilityData = null;
        if (viewModel != null) {
          viewModelScanCheckoutViewVisibilityData = viewModel.getScanCheckoutViewVisibility();
        }
        updateLiveDataRegistration(4, viewModelScanCheckoutViewVisibilityData);
        viewModelScanCheckoutViewVisibility = ViewDataBinding.safeUnbox((viewModelScanCheckoutViewVisibilityData != null) ? viewModelScanCheckoutViewVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60000000000020L) != 0) {
        LiveData<ListItemViewModel.LeftImageViewModel> viewModelScanCheckoutViewModelData = null;
        if (viewModel != null) {
          viewModelScanCheckoutViewModelData = viewModel.getScanCheckoutViewModel();
        }
        updateLiveDataRegistration(5, viewModelScanCheckoutViewModelData);
        if (viewModelScanCheckoutViewModelData != null) {
          viewModelScanCheckoutViewModel = viewModelScanCheckoutViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000000000040L) != 0) {
        LiveData<Integer> viewModelMyOrdersViewVisibilityData = null;
        if (viewModel != null) {
          viewModelMyOrdersViewVisibilityData = viewModel.getMyOrdersViewVisibility();
        }
        updateLiveDataRegistration(6, viewModelMyOrdersViewVisibilityData);
        viewModelMyOrdersViewVisibility = ViewDataBinding.safeUnbox((viewModelMyOrdersViewVisibilityData != null) ? viewModelMyOrdersViewVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60000000000080L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelViewOrdersViewModelData = null;
        if (viewModel != null) {
          viewModelViewOrdersViewModelData = viewModel.getViewOrdersViewModel();
        }
        updateLiveDataRegistration(7, viewModelViewOrdersViewModelData);
        if (viewModelViewOrdersViewModelData != null) {
          viewModelViewOrdersViewModel = viewModelViewOrdersViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000000000100L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelWriteAReviewViewModelData = null;
        if (viewModel != null) {
          viewModelWriteAReviewViewModelData = viewModel.getWriteAReviewViewModel();
        }
        updateLiveDataRegistration(8, viewModelWriteAReviewViewModelData);
        if (viewModelWriteAReviewViewModelData != null) {
          viewModelWriteAReviewViewModel = viewModelWriteAReviewViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000000000200L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelRecentlyViewedViewModelData = null;
        if (viewModel != null) {
          viewModelRecentlyViewedViewModelData = viewModel.getRecentlyViewedViewModel();
        }
        updateLiveDataRegistration(9, viewModelRecentlyViewedViewModelData);
        if (viewModelRecentlyViewedViewModelData != null) {
          viewModelRecentlyViewedViewModel = viewModelRecentlyViewedViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000000000400L) != 0) {
        LiveData<Integer> viewModelRoomsVisibilityData = null;
        if (viewModel != null) {
          viewModelRoomsVisibilityData = viewModel.getRoomsVisibility();
        }
        updateLiveDataRegistration(10, viewModelRoomsVisibilityData);
        viewModelRoomsVisibility = ViewDataBinding.safeUnbox((viewModelRoomsVisibilityData != null) ? viewModelRoomsVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60000000000800L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelRoomsViewModelData = null;
        if (viewModel != null) {
          viewModelRoomsViewModelData = viewModel.getRoomsViewModel();
        }
        updateLiveDataRegistration(11, viewModelRoomsViewModelData);
        if (viewModelRoomsViewModelData != null) {
          viewModelRoomsViewModel = viewModelRoomsViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000000001000L) != 0) {
        LiveData<Integer> viewModelMyRegistryVisibilityData = null;
        if (viewModel != null) {
          viewModelMyRegistryVisibilityData = viewModel.getMyRegistryVisibility();
        }
        updateLiveDataRegistration(12, viewModelMyRegistryVisibilityData);
        viewModelMyRegistryVisibility = ViewDataBinding.safeUnbox((viewModelMyRegistryVisibilityData != null) ? viewModelMyRegistryVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60000000002000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelMyRegistryViewModelData = null;
        if (viewModel != null) {
          viewModelMyRegistryViewModelData = viewModel.getMyRegistryViewModel();
        }
        updateLiveDataRegistration(13, viewModelMyRegistryViewModelData);
        if (viewModelMyRegistryViewModelData != null) {
          viewModelMyRegistryViewModel = viewModelMyRegistryViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000000004000L) != 0) {
        LiveData<Integer> viewModelCreditCardVisibilityData = null;
        if (viewModel != null) {
          viewModelCreditCardVisibilityData = viewModel.getCreditCardVisibility();
        }
        updateLiveDataRegistration(14, viewModelCreditCardVisibilityData);
        viewModelCreditCardVisibility = ViewDataBinding.safeUnbox((viewModelCreditCardVisibilityData != null) ? viewModelCreditCardVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60000000008000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelCreditCardViewModelData = null;
        if (viewModel != null) {
          viewModelCreditCardViewModelData = viewModel.getCreditCardViewModel();
        }
        updateLiveDataRegistration(15, viewModelCreditCardViewModelData);
        if (viewModelCreditCardViewModelData != null) {
          viewModelCreditCardViewModel = viewModelCreditCardViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000000010000L) != 0) {
        LiveData<Integer> viewModelTriedAndTrueVisibilityData = null;
        if (viewModel != null) {
          viewModelTriedAndTrueVisibilityData = viewModel.getTriedAndTrueVisibility();
        }
        updateLiveDataRegistration(16, viewModelTriedAndTrueVisibilityData);
        viewModelTriedAndTrueVisibility = ViewDataBinding.safeUnbox((viewModelTriedAndTrueVisibilityData != null) ? viewModelTriedAndTrueVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60000000020000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelTriedAndTrueViewModelData = null;
        if (viewModel != null) {
          viewModelTriedAndTrueViewModelData = viewModel.getTriedAndTrueViewModel();
        }
        updateLiveDataRegistration(17, viewModelTriedAndTrueViewModelData);
        if (viewModelTriedAndTrueViewModelData != null) {
          viewModelTriedAndTrueViewModel = viewModelTriedAndTrueViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000000040000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelUpdatesViewModelData = null;
        if (viewModel != null) {
          viewModelUpdatesViewModelData = viewModel.getUpdatesViewModel();
        }
        updateLiveDataRegistration(18, viewModelUpdatesViewModelData);
        if (viewModelUpdatesViewModelData != null) {
          viewModelUpdatesViewModel = viewModelUpdatesViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000000080000L) != 0) {
        LiveData<Integer> viewModelPersonalInfoVisibilityData = null;
        if (viewModel != null) {
          viewModelPersonalInfoVisibilityData = viewModel.getPersonalInfoVisibility();
        }
        updateLiveDataRegistration(19, viewModelPersonalInfoVisibilityData);
        viewModelPersonalInfoVisibility = ViewDataBinding.safeUnbox((viewModelPersonalInfoVisibilityData != null) ? viewModelPersonalInfoVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60000000100000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelPersonalInfoViewModelData = null;
        if (viewModel != null) {
          viewModelPersonalInfoViewModelData = viewModel.getPersonalInfoViewModel();
        }
        updateLiveDataRegistration(20, viewModelPersonalInfoViewModelData);
        if (viewModelPersonalInfoViewModelData != null) {
          viewModelPersonalInfoViewModel = viewModelPersonalInfoViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000000200000L) != 0) {
        LiveData<Integer> viewModelBiometricVisibilityData = null;
        if (viewModel != null) {
          viewModelBiometricVisibilityData = viewModel.getBiometricVisibility();
        }
        updateLiveDataRegistration(21, viewModelBiometricVisibilityData);
        viewModelBiometricVisibility = ViewDataBinding.safeUnbox((viewModelBiometricVisibilityData != null) ? viewModelBiometricVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60000000400000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelBiometricViewModelData = null;
        if (viewModel != null) {
          viewModelBiometricViewModelData = viewModel.getBiometricViewModel();
        }
        updateLiveDataRegistration(22, viewModelBiometricViewModelData);
        if (viewModelBiometricViewModelData != null) {
          viewModelBiometricViewModel = viewModelBiometricViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000000800000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelGiftCardsViewModelData = null;
        if (viewModel != null) {
          viewModelGiftCardsViewModelData = viewModel.getGiftCardsViewModel();
        }
        updateLiveDataRegistration(23, viewModelGiftCardsViewModelData);
        if (viewModelGiftCardsViewModelData != null) {
          viewModelGiftCardsViewModel = viewModelGiftCardsViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000001000000L) != 0) {
        LiveData<Integer> viewModelCreditCardToApplyVisibilityData = null;
        if (viewModel != null) {
          viewModelCreditCardToApplyVisibilityData = viewModel.getCreditCardToApplyVisibility();
        }
        updateLiveDataRegistration(24, viewModelCreditCardToApplyVisibilityData);
        viewModelCreditCardToApplyVisibility = ViewDataBinding.safeUnbox((viewModelCreditCardToApplyVisibilityData != null) ? viewModelCreditCardToApplyVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60000002000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelCreditCardApplyViewModelData = null;
        if (viewModel != null) {
          viewModelCreditCardApplyViewModelData = viewModel.getCreditCardApplyViewModel();
        }
        updateLiveDataRegistration(25, viewModelCreditCardApplyViewModelData);
        if (viewModelCreditCardApplyViewModelData != null) {
          viewModelCreditCardApplyViewModel = viewModelCreditCardApplyViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000004000000L) != 0) {
        LiveData<Integer> viewModelGiftRegistryVisibilityData = null;
        if (viewModel != null) {
          viewModelGiftRegistryVisibilityData = viewModel.getGiftRegistryVisibility();
        }
        updateLiveDataRegistration(26, viewModelGiftRegistryVisibilityData);
        viewModelGiftRegistryVisibility = ViewDataBinding.safeUnbox((viewModelGiftRegistryVisibilityData != null) ? viewModelGiftRegistryVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60000008000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelGiftRegistryViewModelData = null;
        if (viewModel != null) {
          viewModelGiftRegistryViewModelData = viewModel.getGiftRegistryViewModel();
        }
        updateLiveDataRegistration(27, viewModelGiftRegistryViewModelData);
        if (viewModelGiftRegistryViewModelData != null) {
          viewModelGiftRegistryViewModel = viewModelGiftRegistryViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000010000000L) != 0) {
        LiveData<Integer> viewModelEldazaProfessionalVisibilityData = null;
        if (viewModel != null) {
          viewModelEldazaProfessionalVisibilityData = viewModel.getEldazaProfessionalVisibility();
        }
        updateLiveDataRegistration(28, viewModelEldazaProfessionalVisibilityData);
        viewModelEldazaProfessionalVisibility = ViewDataBinding.safeUnbox((viewModelEldazaProfessionalVisibilityData != null) ? viewModelEldazaProfessionalVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60000020000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelEldazaProfessionalViewModelData = null;
        if (viewModel != null) {
          viewModelEldazaProfessionalViewModelData = viewModel.getEldazaProfessionalViewModel();
        }
        updateLiveDataRegistration(29, viewModelEldazaProfessionalViewModelData);
        if (viewModelEldazaProfessionalViewModelData != null) {
          viewModelEldazaProfessionalViewModel = viewModelEldazaProfessionalViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000040000000L) != 0) {
        LiveData<Integer> viewModelEldazaStoreExperienceVisibilityData = null;
        if (viewModel != null) {
          viewModelEldazaStoreExperienceVisibilityData = viewModel.getEldazaStoreExperienceVisibility();
        }
        updateLiveDataRegistration(30, viewModelEldazaStoreExperienceVisibilityData);
        viewModelEldazaStoreExperienceVisibility = ViewDataBinding.safeUnbox((viewModelEldazaStoreExperienceVisibilityData != null) ? viewModelEldazaStoreExperienceVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60000080000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelEldazaStoreExperienceViewModelData = null;
        if (viewModel != null) {
          viewModelEldazaStoreExperienceViewModelData = viewModel.getEldazaStoreExperienceViewModel();
        }
        updateLiveDataRegistration(31, viewModelEldazaStoreExperienceViewModelData);
        if (viewModelEldazaStoreExperienceViewModelData != null) {
          viewModelEldazaStoreExperienceViewModel = viewModelEldazaStoreExperienceViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000100000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelAppFeedbackViewModelData = null;
        if (viewModel != null) {
          viewModelAppFeedbackViewModelData = viewModel.getAppFeedbackViewModel();
        }
        updateLiveDataRegistration(32, viewModelAppFeedbackViewModelData);
        if (viewModelAppFeedbackViewModelData != null) {
          viewModelAppFeedbackViewModel = viewModelAppFeedbackViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000200000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelTermsAndConditionsViewModelData = null;
        if (viewModel != null) {
          viewModelTermsAndConditionsViewModelData = viewModel.getTermsAndConditionsViewModel();
        }
        updateLiveDataRegistration(33, viewModelTermsAndConditionsViewModelData);
        if (viewModelTermsAndConditionsViewModelData != null) {
          viewModelTermsAndConditionsViewModel = viewModelTermsAndConditionsViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000400000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelOpenSourceLicensesViewModelData = null;
        if (viewModel != null) {
          viewModelOpenSourceLicensesViewModelData = viewModel.getOpenSourceLicensesViewModel();
        }
        updateLiveDataRegistration(34, viewModelOpenSourceLicensesViewModelData);
        if (viewModelOpenSourceLicensesViewModelData != null) {
          viewModelOpenSourceLicensesViewModel = viewModelOpenSourceLicensesViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60000800000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelThirdPartySoftwareViewModelData = null;
        if (viewModel != null) {
          viewModelThirdPartySoftwareViewModelData = viewModel.getThirdPartySoftwareViewModel();
        }
        updateLiveDataRegistration(35, viewModelThirdPartySoftwareViewModelData);
        if (viewModelThirdPartySoftwareViewModelData != null) {
          viewModelThirdPartySoftwareViewModel = viewModelThirdPartySoftwareViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60001000000000L) != 0) {
        LiveData<Integer> viewModelDebugOptionsInAboutSectionVisibilityData = null;
        if (viewModel != null) {
          viewModelDebugOptionsInAboutSectionVisibilityData = viewModel.getDebugOptionsInAboutSectionVisibility();
        }
        updateLiveDataRegistration(36, viewModelDebugOptionsInAboutSectionVisibilityData);
        viewModelDebugOptionsInAboutSectionVisibility = ViewDataBinding.safeUnbox((viewModelDebugOptionsInAboutSectionVisibilityData != null) ? viewModelDebugOptionsInAboutSectionVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60002000000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelDebugOptionsInAboutSectionViewModelData = null;
        if (viewModel != null) {
          viewModelDebugOptionsInAboutSectionViewModelData = viewModel.getDebugOptionsInAboutSectionViewModel();
        }
        updateLiveDataRegistration(37, viewModelDebugOptionsInAboutSectionViewModelData);
        if (viewModelDebugOptionsInAboutSectionViewModelData != null) {
          viewModelDebugOptionsInAboutSectionViewModel = viewModelDebugOptionsInAboutSectionViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60004000000000L) != 0) {
        LiveData<Integer> viewModelQuickServiceVisibilityData = null;
        if (viewModel != null) {
          viewModelQuickServiceVisibilityData = viewModel.getQuickServiceVisibility();
        }
        updateLiveDataRegistration(38, viewModelQuickServiceVisibilityData);
        viewModelQuickServiceVisibility = ViewDataBinding.safeUnbox((viewModelQuickServiceVisibilityData != null) ? viewModelQuickServiceVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60008000000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelQuickServiceViewModelData = null;
        if (viewModel != null) {
          viewModelQuickServiceViewModelData = viewModel.getQuickServiceViewModel();
        }
        updateLiveDataRegistration(39, viewModelQuickServiceViewModelData);
        if (viewModelQuickServiceViewModelData != null) {
          viewModelQuickServiceViewModel = viewModelQuickServiceViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60010000000000L) != 0) {
        LiveData<Integer> viewModelContactInfoVisibilityData = null;
        if (viewModel != null) {
          viewModelContactInfoVisibilityData = viewModel.getContactInfoVisibility();
        }
        updateLiveDataRegistration(40, viewModelContactInfoVisibilityData);
        viewModelContactInfoVisibility = ViewDataBinding.safeUnbox((viewModelContactInfoVisibilityData != null) ? viewModelContactInfoVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60020000000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelContactInfoViewModelData = null;
        if (viewModel != null) {
          viewModelContactInfoViewModelData = viewModel.getContactInfoViewModel();
        }
        updateLiveDataRegistration(41, viewModelContactInfoViewModelData);
        if (viewModelContactInfoViewModelData != null) {
          viewModelContactInfoViewModel = viewModelContactInfoViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60040000000000L) != 0) {
        LiveData<Integer> viewModelHelpCenterVisibilityData = null;
        if (viewModel != null) {
          viewModelHelpCenterVisibilityData = viewModel.getHelpCenterVisibility();
        }
        updateLiveDataRegistration(42, viewModelHelpCenterVisibilityData);
        viewModelHelpCenterVisibility = ViewDataBinding.safeUnbox((viewModelHelpCenterVisibilityData != null) ? viewModelHelpCenterVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60080000000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelHelpCenterViewModelData = null;
        if (viewModel != null) {
          viewModelHelpCenterViewModelData = viewModel.getHelpCenterViewModel();
        }
        updateLiveDataRegistration(43, viewModelHelpCenterViewModelData);
        if (viewModelHelpCenterViewModelData != null) {
          viewModelHelpCenterViewModel = viewModelHelpCenterViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60100000000000L) != 0) {
        LiveData<Integer> viewModelCallVisibilityData = null;
        if (viewModel != null) {
          viewModelCallVisibilityData = viewModel.getCallVisibility();
        }
        updateLiveDataRegistration(44, viewModelCallVisibilityData);
        viewModelCallVisibility = ViewDataBinding.safeUnbox((viewModelCallVisibilityData != null) ? viewModelCallVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60200000000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelCallViewModelData = null;
        if (viewModel != null) {
          viewModelCallViewModelData = viewModel.getCallViewModel();
        }
        updateLiveDataRegistration(45, viewModelCallViewModelData);
        if (viewModelCallViewModelData != null) {
          viewModelCallViewModel = viewModelCallViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x60400000000000L) != 0) {
        LiveData<Integer> viewModelEmailVisibilityData = null;
        if (viewModel != null) {
          viewModelEmailVisibilityData = viewModel.getEmailVisibility();
        }
        updateLiveDataRegistration(46, viewModelEmailVisibilityData);
        viewModelEmailVisibility = ViewDataBinding.safeUnbox((viewModelEmailVisibilityData != null) ? viewModelEmailVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60800000000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelEmailViewModelData = null;
        if (viewModel != null) {
          viewModelEmailViewModelData = viewModel.getEmailViewModel();
        }
        updateLiveDataRegistration(47, viewModelEmailViewModelData);
        if (viewModelEmailViewModelData != null) {
          viewModelEmailViewModel = viewModelEmailViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x61000000000000L) != 0) {
        LiveData<Integer> viewModelDebugOptionsSectionVisibilityData = null;
        if (viewModel != null) {
          viewModelDebugOptionsSectionVisibilityData = viewModel.getDebugOptionsSectionVisibility();
        }
        updateLiveDataRegistration(48, viewModelDebugOptionsSectionVisibilityData);
        viewModelDebugOptionsSectionVisibility = ViewDataBinding.safeUnbox((viewModelDebugOptionsSectionVisibilityData != null) ? viewModelDebugOptionsSectionVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x62000000000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelDebugViewModelData = null;
        if (viewModel != null) {
          viewModelDebugViewModelData = viewModel.getDebugViewModel();
        }
        updateLiveDataRegistration(49, viewModelDebugViewModelData);
        if (viewModelDebugViewModelData != null) {
          viewModelDebugViewModel = viewModelDebugViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x64000000000000L) != 0) {
        LiveData<Integer> viewModelSignOutVisibilityData = null;
        if (viewModel != null) {
          viewModelSignOutVisibilityData = viewModel.getSignOutVisibility();
        }
        updateLiveDataRegistration(50, viewModelSignOutVisibilityData);
        viewModelSignOutVisibility = ViewDataBinding.safeUnbox((viewModelSignOutVisibilityData != null) ? viewModelSignOutVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x68000000000000L) != 0) {
        LiveData<Integer> viewModelSignOutAppVersionVisibilityData = null;
        if (viewModel != null) {
          viewModelSignOutAppVersionVisibilityData = viewModel.getSignOutAppVersionVisibility();
        }
        updateLiveDataRegistration(51, viewModelSignOutAppVersionVisibilityData);
        viewModelSignOutAppVersionVisibility = ViewDataBinding.safeUnbox((viewModelSignOutAppVersionVisibilityData != null) ? viewModelSignOutAppVersionVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x70000000000000L) != 0) {
        LiveData<Integer> viewModelSignInViewVisibilityData = null;
        if (viewModel != null) {
          viewModelSignInViewVisibilityData = viewModel.getSignInViewVisibility();
        }
        updateLiveDataRegistration(52, viewModelSignInViewVisibilityData);
        viewModelSignInViewVisibility = ViewDataBinding.safeUnbox((viewModelSignInViewVisibilityData != null) ? viewModelSignInViewVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x60000000000000L) != 0) {
        if (viewModel != null) {
          viewModelMyOrdersViewModel = viewModel.getMyOrdersViewModel();
          viewModelDividerViewModel = viewModel.getDividerViewModel();
          viewModelMyActivityViewModel = viewModel.getMyActivityViewModel();
          viewModelSettingsViewModel = viewModel.getSettingsViewModel();
          viewModelWaysToShopViewModel = viewModel.getWaysToShopViewModel();
          viewModelAboutTheAppViewModel = viewModel.getAboutTheAppViewModel();
          viewModelContactUsViewModel = viewModel.getContactUsViewModel();
          viewModelDebugOptionsViewModel = viewModel.getDebugOptionsViewModel();
          viewModelSignOutButtonViewModel = viewModel.getSignOutButtonViewModel();
          viewModelAppVersionToBeDisplayed = viewModel.getAppVersionToBeDisplayed();
          viewModelSignInButtonViewModel = viewModel.getSignInButtonViewModel();
        }
      }
    }
    // Each view is written with the mask of the block that read its value.
    if ((dirtyFlags & 0x60000000000001L) != 0) {
      this.mboundView1.setVisibility(viewModelCustomerViewVisibility);
    }
    if ((dirtyFlags & 0x60000000000002L) != 0) {
      this.customerFirstName.setComponentViewModel(viewModelCustomerFirstNameViewModel);
    }
    if ((dirtyFlags & 0x60000000000004L) != 0) {
      this.customerEmailAddress.setComponentViewModel(viewModelCustomerEmailAddressViewModel);
    }
    if ((dirtyFlags & 0x60000000000008L) != 0) {
      this.mboundView4.setComponentViewModel(viewModelCustomerAccountBalanceViewModel);
    }
    if ((dirtyFlags & 0x60000000000010L) != 0) {
      this.mboundView5.setVisibility(viewModelScanCheckoutViewVisibility);
    }
    if ((dirtyFlags & 0x60000000000020L) != 0) {
      this.mboundView5.setComponentViewModel(viewModelScanCheckoutViewModel);
    }
    if ((dirtyFlags & 0x60000000000040L) != 0) {
      this.myOrdersHeader.setVisibility(viewModelMyOrdersViewVisibility);
    }
    if ((dirtyFlags & 0x60000000000000L) != 0) {
      this.myOrdersHeader.setComponentViewModel(viewModelMyOrdersViewModel);
    }
    if ((dirtyFlags & 0x60000000000040L) != 0) {
      this.mboundView7.setVisibility(viewModelMyOrdersViewVisibility);
    }
    if ((dirtyFlags & 0x60000000000080L) != 0) {
      this.mboundView7.setComponentViewModel(viewModelViewOrdersViewModel);
    }
    if ((dirtyFlags & 0x60000000000000L) != 0) {
      this.mboundView8.setComponentViewModel(viewModelDividerViewModel);
    }
    if ((dirtyFlags & 0x60000000000000L) != 0) {
      this.myActivityHeader.setComponentViewModel(viewModelMyActivityViewModel);
    }
    if ((dirtyFlags & 0x60000000000100L) != 0) {
      this.mboundView10.setComponentViewModel(viewModelWriteAReviewViewModel);
    }
    if ((dirtyFlags & 0x60000000000200L) != 0) {
      this.mboundView11.setComponentViewModel(viewModelRecentlyViewedViewModel);
    }
    if ((dirtyFlags & 0x60000000000400L) != 0) {
      this.mboundView12.setVisibility(viewModelRoomsVisibility);
    }
    if ((dirtyFlags & 0x60000000000800L) != 0) {
      this.mboundView12.setComponentViewModel(viewModelRoomsViewModel);
    }
    if ((dirtyFlags & 0x60000000001000L) != 0) {
      this.mboundView13.setVisibility(viewModelMyRegistryVisibility);
    }
    if ((dirtyFlags & 0x60000000002000L) != 0) {
      this.mboundView13.setComponentViewModel(viewModelMyRegistryViewModel);
    }
    if ((dirtyFlags & 0x60000000004000L) != 0) {
      this.mboundView14.setVisibility(viewModelCreditCardVisibility);
    }
    if ((dirtyFlags & 0x60000000008000L) != 0) {
      this.mboundView14.setComponentViewModel(viewModelCreditCardViewModel);
    }
    if ((dirtyFlags & 0x60000000010000L) != 0) {
      this.mboundView15.setVisibility(viewModelTriedAndTrueVisibility);
    }
    if ((dirtyFlags & 0x60000000020000L) != 0) {
      this.mboundView15.setComponentViewModel(viewModelTriedAndTrueViewModel);
    }
    if ((dirtyFlags & 0x60000000000000L) != 0) {
      this.mboundView16.setComponentViewModel(viewModelDividerViewModel);
    }
    if ((dirtyFlags & 0x60000000000000L) != 0) {
      this.settingsHeader.setComponentViewModel(viewModelSettingsViewModel);
    }
    if ((dirtyFlags & 0x60000000040000L) != 0) {
      this.mboundView18.setComponentViewModel(viewModelUpdatesViewModel);
    }
    if ((dirtyFlags & 0x60000000080000L) != 0) {
      this.accountPersonalInfo.setVisibility(viewModelPersonalInfoVisibility);
    }
    if ((dirtyFlags & 0x60000000100000L) != 0) {
      this.accountPersonalInfo.setComponentViewModel(viewModelPersonalInfoViewModel);
    }
    if ((dirtyFlags & 0x60000000200000L) != 0) {
      this.mboundView20.setVisibility(viewModelBiometricVisibility);
    }
    if ((dirtyFlags & 0x60000000400000L) != 0) {
      this.mboundView20.setComponentViewModel(viewModelBiometricViewModel);
    }
    if ((dirtyFlags & 0x60000000000000L) != 0) {
      this.mboundView21.setComponentViewModel(viewModelDividerViewModel);
    }
    if ((dirtyFlags & 0x60000000000000L) != 0) {
      this.waysToShopHeader.setComponentViewModel(viewModelWaysToShopViewModel);
    }
    if ((dirtyFlags & 0x60000000800000L) != 0) {
      this.mboundView23.setComponentViewModel(viewModelGiftCardsViewModel);
    }
    if ((dirtyFlags & 0x60000001000000L) != 0) {
      this.mboundView24.setVisibility(viewModelCreditCardToApplyVisibility);
    }
    if ((dirtyFlags & 0x60000002000000L) != 0) {
      this.mboundView24.setComponentViewModel(viewModelCreditCardApplyViewModel);
    }
    if ((dirtyFlags & 0x60000004000000L) != 0) {
      this.mboundView25.setVisibility(viewModelGiftRegistryVisibility);
    }
    if ((dirtyFlags & 0x60000008000000L) != 0) {
      this.mboundView25.setComponentViewModel(viewModelGiftRegistryViewModel);
    }
    if ((dirtyFlags & 0x60000010000000L) != 0) {
      this.mboundView26.setVisibility(viewModelEldazaProfessionalVisibility);
    }
    if ((dirtyFlags & 0x60000020000000L) != 0) {
      this.mboundView26.setComponentViewModel(viewModelEldazaProfessionalViewModel);
    }
    if ((dirtyFlags & 0x60000040000000L) != 0) {
      this.mboundView27.setVisibility(viewModelEldazaStoreExperienceVisibility);
    }
    if ((dirtyFlags & 0x60000080000000L) != 0) {
      this.mboundView27.setComponentViewModel(viewModelEldazaStoreExperienceViewModel);
    }
    if ((dirtyFlags & 0x60000000000000L) != 0) {
      this.mboundView28.setComponentViewModel(viewModelDividerViewModel);
    }
    if ((dirtyFlags & 0x60000000000000L) != 0) {
      this.aboutTheAppHeader.setComponentViewModel(viewModelAboutTheAppViewModel);
    }
    if ((dirtyFlags & 0x60000100000000L) != 0) {
      this.mboundView30.setComponentViewModel(viewModelAppFeedbackViewModel);
    }
    if ((dirtyFlags & 0x60000200000000L) != 0) {
      this.mboundView31.setComponentViewModel(viewModelTermsAndConditionsViewModel);
    }
    if ((dirtyFlags & 0x60000400000000L) != 0) {
      this.mboundView32.setComponentViewModel(viewModelOpenSourceLicensesViewModel);
    }
    if ((dirtyFlags & 0x60000800000000L) != 0) {
      this.mboundView33.setComponentViewModel(viewModelThirdPartySoftwareViewModel);
    }
    if ((dirtyFlags & 0x60001000000000L) != 0) {
      this.mboundView34.setVisibility(viewModelDebugOptionsInAboutSectionVisibility);
    }
    if ((dirtyFlags & 0x60002000000000L) != 0) {
      this.mboundView34.setComponentViewModel(viewModelDebugOptionsInAboutSectionViewModel);
    }
    if ((dirtyFlags & 0x60000000000000L) != 0) {
      this.mboundView35.setComponentViewModel(viewModelDividerViewModel);
    }
    if ((dirtyFlags & 0x60000000000000L) != 0) {
      this.contactUsHeader.setComponentViewModel(viewModelContactUsViewModel);
    }
    if ((dirtyFlags & 0x60004000000000L) != 0) {
      this.mboundView37.setVisibility(viewModelQuickServiceVisibility);
    }
    if ((dirtyFlags & 0x60008000000000L) != 0) {
      this.mboundView37.setComponentViewModel(viewModelQuickServiceViewModel);
    }
    if ((dirtyFlags & 0x60010000000000L) != 0) {
      this.mboundView38.setVisibility(viewModelContactInfoVisibility);
    }
    if ((dirtyFlags & 0x60020000000000L) != 0) {
      this.mboundView38.setComponentViewModel(viewModelContactInfoViewModel);
    }
    if ((dirtyFlags & 0x60040000000000L) != 0) {
      this.mboundView39.setVisibility(viewModelHelpCenterVisibility);
    }
    if ((dirtyFlags & 0x60080000000000L) != 0) {
      this.mboundView39.setComponentViewModel(viewModelHelpCenterViewModel);
    }
    if ((dirtyFlags & 0x60100000000000L) != 0) {
      this.mboundView40.setVisibility(viewModelCallVisibility);
    }
    if ((dirtyFlags & 0x60200000000000L) != 0) {
      this.mboundView40.setComponentViewModel(viewModelCallViewModel);
    }
    if ((dirtyFlags & 0x60400000000000L) != 0) {
      this.mboundView41.setVisibility(viewModelEmailVisibility);
    }
    if ((dirtyFlags & 0x60800000000000L) != 0) {
      this.mboundView41.setComponentViewModel(viewModelEmailViewModel);
    }
    if ((dirtyFlags & 0x61000000000000L) != 0) {
      this.debugOptionsHeader.setVisibility(viewModelDebugOptionsSectionVisibility);
    }
    if ((dirtyFlags & 0x60000000000000L) != 0) {
      this.debugOptionsHeader.setComponentViewModel(viewModelDebugOptionsViewModel);
    }
    if ((dirtyFlags & 0x61000000000000L) != 0) {
      this.mboundView43.setVisibility(viewModelDebugOptionsSectionVisibility);
    }
    if ((dirtyFlags & 0x62000000000000L) != 0) {
      this.mboundView43.setComponentViewModel(viewModelDebugViewModel);
    }
    if ((dirtyFlags & 0x64000000000000L) != 0) {
      this.mboundView44.setVisibility(viewModelSignOutVisibility);
    }
    if ((dirtyFlags & 0x60000000000000L) != 0) {
      this.mboundView44.setComponentViewModel(viewModelSignOutButtonViewModel);
    }
    if ((dirtyFlags & 0x68000000000000L) != 0) {
      this.appVersionFooter.setVisibility(viewModelSignOutAppVersionVisibility);
    }
    if ((dirtyFlags & 0x60000000000000L) != 0) {
      this.appVersionFooter.setComponentViewModel(viewModelAppVersionToBeDisplayed);
    }
    if ((dirtyFlags & 0x70000000000000L) != 0) {
      this.signInFooter.setVisibility(viewModelSignInViewVisibility);
    }
    if ((dirtyFlags & 0x60000000000000L) != 0) {
      this.signInButtonFooter.setComponentViewModel(viewModelSignInButtonViewModel);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.customerViewVisibility
      flag 1 (0x2L): viewModel.customerFirstNameViewModel
      flag 2 (0x4L): viewModel.customerEmailAddressViewModel
      flag 3 (0x8L): viewModel.customerAccountBalanceViewModel
      flag 4 (0x10L): viewModel.scanCheckoutViewVisibility
      flag 5 (0x20L): viewModel.scanCheckoutViewModel
      flag 6 (0x40L): viewModel.myOrdersViewVisibility
      flag 7 (0x80L): viewModel.viewOrdersViewModel
      flag 8 (0x100L): viewModel.writeAReviewViewModel
      flag 9 (0x200L): viewModel.recentlyViewedViewModel
      flag 10 (0x400L): viewModel.roomsVisibility
      flag 11 (0x800L): viewModel.roomsViewModel
      flag 12 (0x1000L): viewModel.myRegistryVisibility
      flag 13 (0x2000L): viewModel.myRegistryViewModel
      flag 14 (0x4000L): viewModel.creditCardVisibility
      flag 15 (0x8000L): viewModel.creditCardViewModel
      flag 16 (0x10000L): viewModel.triedAndTrueVisibility
      flag 17 (0x20000L): viewModel.triedAndTrueViewModel
      flag 18 (0x40000L): viewModel.updatesViewModel
      flag 19 (0x80000L): viewModel.personalInfoVisibility
      flag 20 (0x100000L): viewModel.personalInfoViewModel
      flag 21 (0x200000L): viewModel.biometricVisibility
      flag 22 (0x400000L): viewModel.biometricViewModel
      flag 23 (0x800000L): viewModel.giftCardsViewModel
      flag 24 (0x1000000L): viewModel.creditCardToApplyVisibility
      flag 25 (0x2000000L): viewModel.creditCardApplyViewModel
      flag 26 (0x4000000L): viewModel.giftRegistryVisibility
      flag 27 (0x8000000L): viewModel.giftRegistryViewModel
      flag 28 (0x10000000L): viewModel.eldazaProfessionalVisibility
      flag 29 (0x20000000L): viewModel.eldazaProfessionalViewModel
      flag 30 (0x40000000L): viewModel.eldazaStoreExperienceVisibility
      flag 31 (0x80000000L): viewModel.eldazaStoreExperienceViewModel
      flag 32 (0x100000000L): viewModel.appFeedbackViewModel
      flag 33 (0x200000000L): viewModel.termsAndConditionsViewModel
      flag 34 (0x400000000L): viewModel.openSourceLicensesViewModel
      flag 35 (0x800000000L): viewModel.thirdPartySoftwareViewModel
      flag 36 (0x1000000000L): viewModel.debugOptionsInAboutSectionVisibility
      flag 37 (0x2000000000L): viewModel.debugOptionsInAboutSectionViewModel
      flag 38 (0x4000000000L): viewModel.quickServiceVisibility
      flag 39 (0x8000000000L): viewModel.quickServiceViewModel
      flag 40 (0x10000000000L): viewModel.contactInfoVisibility
      flag 41 (0x20000000000L): viewModel.contactInfoViewModel
      flag 42 (0x40000000000L): viewModel.helpCenterVisibility
      flag 43 (0x80000000000L): viewModel.helpCenterViewModel
      flag 44 (0x100000000000L): viewModel.callVisibility
      flag 45 (0x200000000000L): viewModel.callViewModel
      flag 46 (0x400000000000L): viewModel.emailVisibility
      flag 47 (0x800000000000L): viewModel.emailViewModel
      flag 48 (0x1000000000000L): viewModel.debugOptionsSectionVisibility
      flag 49 (0x2000000000000L): viewModel.debugViewModel
      flag 50 (0x4000000000000L): viewModel.signOutVisibility
      flag 51 (0x8000000000000L): viewModel.signOutAppVersionVisibility
      flag 52 (0x10000000000000L): viewModel.signInViewVisibility
      flag 53 (0x20000000000000L): viewModel
      flag 54 (0x40000000000000L): null
  flag mapping end*/
}
