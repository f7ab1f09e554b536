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
 * view model exposes (0x1 to 0x4000000000000L, listed at the end), 0x8000000000000L for a new viewModel and 0x10000000000000L
 * for invalidate all. The plain row models (headers, divider, buttons, app version) are fixed at
 * the view model's construction, so only a new viewModel or invalidate all rebinds them.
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
    sViewsWithIds.put(R.id.main_view_shown, 47);
  }
  // views
  @NonNull private final LinearLayout mboundView0;
  @NonNull private final LinearLayout mboundView1;
  @NonNull private final ActionTextComponent mboundView4;
  @NonNull private final ListItemPushComponentDefault mboundView6;
  @NonNull private final DividerComponent mboundView7;
  @NonNull private final ListItemPushComponentDefault mboundView9;
  @NonNull private final ListItemPushComponentDefault mboundView10;
  @NonNull private final ListItemPushComponentDefault mboundView11;
  @NonNull private final ListItemPushComponentDefault mboundView12;
  @NonNull private final ListItemPushComponentDefault mboundView13;
  @NonNull private final ListItemPushComponentDefault mboundView14;
  @NonNull private final DividerComponent mboundView15;
  @NonNull private final ListItemPushComponentDefault mboundView17;
  @NonNull private final ListItemPushComponentDefault mboundView19;
  @NonNull private final DividerComponent mboundView20;
  @NonNull private final ListItemPushComponentDefault mboundView22;
  @NonNull private final ListItemPushComponentDefault mboundView23;
  @NonNull private final ListItemPushComponentDefault mboundView24;
  @NonNull private final ListItemPushComponentDefault mboundView25;
  @NonNull private final ListItemPushComponentDefault mboundView26;
  @NonNull private final DividerComponent mboundView27;
  @NonNull private final ListItemPushComponentDefault mboundView29;
  @NonNull private final ListItemPushComponentDefault mboundView30;
  @NonNull private final ListItemPushComponentDefault mboundView31;
  @NonNull private final ListItemPushComponentDefault mboundView32;
  @NonNull private final ListItemPushComponentDefault mboundView33;
  @NonNull private final DividerComponent mboundView34;
  @NonNull private final ListItemPushComponentDefault mboundView36;
  @NonNull private final ListItemPushComponentDefault mboundView37;
  @NonNull private final ListItemPushComponentDefault mboundView38;
  @NonNull private final ListItemPushComponentDefault mboundView39;
  @NonNull private final ListItemPushComponentDefault mboundView40;
  @NonNull private final ListItemPushComponentDefault mboundView42;
  @NonNull private final ButtonComponent mboundView43;
  private long mDirtyFlags = -1L;

  public AccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root, slot 47 the scroll container, the rest the bound views in layout order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }

  private AccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 52
        , (TextComponent) bindings[28]
        , (ListItemPushComponentDefault) bindings[18]
        , (TextComponent) bindings[44]
        , (TextComponent) bindings[35]
        , (TextComponent) bindings[3]
        , (TextComponent) bindings[2]
        , (TextComponent) bindings[41]
        , (ScrollView) bindings[47]
        , (TextComponent) bindings[8]
        , (TextComponent) bindings[5]
        , (TextComponent) bindings[16]
        , (ButtonComponent) bindings[46]
        , (LinearLayout) bindings[45]
        , (TextComponent) bindings[21]
    );
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.customerFirstName.setTag(null);
    this.customerEmailAddress.setTag(null);
    this.mboundView4 = (ActionTextComponent) bindings[4];
    this.mboundView4.setTag(null);
    this.myOrdersHeader.setTag(null);
    this.mboundView6 = (ListItemPushComponentDefault) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (DividerComponent) bindings[7];
    this.mboundView7.setTag(null);
    this.myActivityHeader.setTag(null);
    this.mboundView9 = (ListItemPushComponentDefault) bindings[9];
    this.mboundView9.setTag(null);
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
    this.mboundView15 = (DividerComponent) bindings[15];
    this.mboundView15.setTag(null);
    this.settingsHeader.setTag(null);
    this.mboundView17 = (ListItemPushComponentDefault) bindings[17];
    this.mboundView17.setTag(null);
    this.accountPersonalInfo.setTag(null);
    this.mboundView19 = (ListItemPushComponentDefault) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView20 = (DividerComponent) bindings[20];
    this.mboundView20.setTag(null);
    this.waysToShopHeader.setTag(null);
    this.mboundView22 = (ListItemPushComponentDefault) bindings[22];
    this.mboundView22.setTag(null);
    this.mboundView23 = (ListItemPushComponentDefault) bindings[23];
    this.mboundView23.setTag(null);
    this.mboundView24 = (ListItemPushComponentDefault) bindings[24];
    this.mboundView24.setTag(null);
    this.mboundView25 = (ListItemPushComponentDefault) bindings[25];
    this.mboundView25.setTag(null);
    this.mboundView26 = (ListItemPushComponentDefault) bindings[26];
    this.mboundView26.setTag(null);
    this.mboundView27 = (DividerComponent) bindings[27];
    this.mboundView27.setTag(null);
    this.aboutTheAppHeader.setTag(null);
    this.mboundView29 = (ListItemPushComponentDefault) bindings[29];
    this.mboundView29.setTag(null);
    this.mboundView30 = (ListItemPushComponentDefault) bindings[30];
    this.mboundView30.setTag(null);
    this.mboundView31 = (ListItemPushComponentDefault) bindings[31];
    this.mboundView31.setTag(null);
    this.mboundView32 = (ListItemPushComponentDefault) bindings[32];
    this.mboundView32.setTag(null);
    this.mboundView33 = (ListItemPushComponentDefault) bindings[33];
    this.mboundView33.setTag(null);
    this.mboundView34 = (DividerComponent) bindings[34];
    this.mboundView34.setTag(null);
    this.contactUsHeader.setTag(null);
    this.mboundView36 = (ListItemPushComponentDefault) bindings[36];
    this.mboundView36.setTag(null);
    this.mboundView37 = (ListItemPushComponentDefault) bindings[37];
    this.mboundView37.setTag(null);
    this.mboundView38 = (ListItemPushComponentDefault) bindings[38];
    this.mboundView38.setTag(null);
    this.mboundView39 = (ListItemPushComponentDefault) bindings[39];
    this.mboundView39.setTag(null);
    this.mboundView40 = (ListItemPushComponentDefault) bindings[40];
    this.mboundView40.setTag(null);
    this.debugOptionsHeader.setTag(null);
    this.mboundView42 = (ListItemPushComponentDefault) bindings[42];
    this.mboundView42.setTag(null);
    this.mboundView43 = (ButtonComponent) bindings[43];
    this.mboundView43.setTag(null);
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
      mDirtyFlags = 0x10000000000000L;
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
    // Slot 51 observes the view model itself; its _all notifications set 0x8000000000000L.
    updateRegistration(51, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8000000000000L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 50 are the LiveData observers, slot 51 the view model. A LiveData change arrives
    // as _all and marks its own bit, the bit its expressions test.
    if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 51) {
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

    if ((dirtyFlags & 0x1fffffffffffffL) != 0) {
      if ((dirtyFlags & 0x18000000000001L) != 0) {
        LiveData<Integer> viewModelCustomerViewVisibilityData = null;
        if (viewModel != null) {
          viewModelCustomerViewVisibilityData = viewModel.getCustomerViewVisibility();
        }
        updateLiveDataRegistration(0, viewModelCustomerViewVisibilityData);
        viewModelCustomerViewVisibility = ViewDataBinding.safeUnbox((viewModelCustomerViewVisibilityData != null) ? viewModelCustomerViewVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18000000000002L) != 0) {
        LiveData<TextComponent.TextViewModel> viewModelCustomerFirstNameViewModelData = null;
        if (viewModel != null) {
          viewModelCustomerFirstNameViewModelData = viewModel.getCustomerFirstNameViewModel();
        }
        updateLiveDataRegistration(1, viewModelCustomerFirstNameViewModelData);
        if (viewModelCustomerFirstNameViewModelData != null) {
          viewModelCustomerFirstNameViewModel = viewModelCustomerFirstNameViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000000000004L) != 0) {
        LiveData<TextComponent.TextViewModel> viewModelCustomerEmailAddressViewModelData = null;
        if (viewModel != null) {
          viewModelCustomerEmailAddressViewModelData = viewModel.getCustomerEmailAddressViewModel();
        }
        updateLiveDataRegistration(2, viewModelCustomerEmailAddressViewModelData);
        if (viewModelCustomerEmailAddressViewModelData != null) {
          viewModelCustomerEmailAddressViewModel = viewModelCustomerEmailAddressViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000000000008L) != 0) {
        LiveData<ActionTextComponent.ActionTextViewModel> viewModelCustomerAccountBalanceViewModelData = null;
        if (viewModel != null) {
          viewModelCustomerAccountBalanceViewModelData = viewModel.getCustomerAccountBalanceViewModel();
        }
        updateLiveDataRegistration(3, viewModelCustomerAccountBalanceViewModelData);
        if (viewModelCustomerAccountBalanceViewModelData != null) {
          viewModelCustomerAccountBalanceViewModel = viewModelCustomerAccountBalanceViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000000000010L) != 0) {
        LiveData<Integer> viewModelMyOrdersViewVisibilityData = null;
        if (viewModel != null) {
          viewModelMyOrdersViewVisibilityData = viewModel.getMyOrdersViewVisibility();
        }
        updateLiveDataRegistration(4, viewModelMyOrdersViewVisibilityData);
        viewModelMyOrdersViewVisibility = ViewDataBinding.safeUnbox((viewModelMyOrdersViewVisibilityData != null) ? viewModelMyOrdersViewVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18000000000020L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelViewOrdersViewModelData = null;
        if (viewModel != null) {
          viewModelViewOrdersViewModelData = viewModel.getViewOrdersViewModel();
        }
        updateLiveDataRegistration(5, viewModelViewOrdersViewModelData);
        if (viewModelViewOrdersViewModelData != null) {
          viewModelViewOrdersViewModel = viewModelViewOrdersViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000000000040L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelWriteAReviewViewModelData = null;
        if (viewModel != null) {
          viewModelWriteAReviewViewModelData = viewModel.getWriteAReviewViewModel();
        }
        updateLiveDataRegistration(6, viewModelWriteAReviewViewModelData);
        if (viewModelWriteAReviewViewModelData != null) {
          viewModelWriteAReviewViewModel = viewModelWriteAReviewViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000000000080L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelRecentlyViewedViewModelData = null;
        if (viewModel != null) {
          viewModelRecentlyViewedViewModelData = viewModel.getRecentlyViewedViewModel();
        }
        updateLiveDataRegistration(7, viewModelRecentlyViewedViewModelData);
        if (viewModelRecentlyViewedViewModelData != null) {
          viewModelRecentlyViewedViewModel = viewModelRecentlyViewedViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000000000100L) != 0) {
        LiveData<Integer> viewModelRoomsVisibilityData = null;
        if (viewModel != null) {
          viewModelRoomsVisibilityData = viewModel.getRoomsVisibility();
        }
        updateLiveDataRegistration(8, viewModelRoomsVisibilityData);
        viewModelRoomsVisibility = ViewDataBinding.safeUnbox((viewModelRoomsVisibilityData != null) ? viewModelRoomsVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18000000000200L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelRoomsViewModelData = null;
        if (viewModel != null) {
          viewModelRoomsViewModelData = viewModel.getRoomsViewModel();
        }
        updateLiveDataRegistration(9, viewModelRoomsViewModelData);
        if (viewModelRoomsViewModelData != null) {
          viewModelRoomsViewModel = viewModelRoomsViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000000000400L) != 0) {
        LiveData<Integer> viewModelMyRegistryVisibilityData = null;
        if (viewModel != null) {
          viewModelMyRegistryVisibilityData = viewModel.getMyRegistryVisibility();
        }
        updateLiveDataRegistration(10, viewModelMyRegistryVisibilityData);
        viewModelMyRegistryVisibility = ViewDataBinding.safeUnbox((viewModelMyRegistryVisibilityData != null) ? viewModelMyRegistryVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18000000000800L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelMyRegistryViewModelData = null;
        if (viewModel != null) {
          viewModelMyRegistryViewModelData = viewModel.getMyRegistryViewModel();
        }
        updateLiveDataRegistration(11, viewModelMyRegistryViewModelData);
        if (viewModelMyRegistryViewModelData != null) {
          viewModelMyRegistryViewModel = viewModelMyRegistryViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000000001000L) != 0) {
        LiveData<Integer> viewModelCreditCardVisibilityData = null;
        if (viewModel != null) {
          viewModelCreditCardVisibilityData = viewModel.getCreditCardVisibility();
        }
        updateLiveDataRegistration(12, viewModelCreditCardVisibilityData);
        viewModelCreditCardVisibility = ViewDataBinding.safeUnbox((viewModelCreditCardVisibilityData != null) ? viewModelCreditCardVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18000000002000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelCreditCardViewModelData = null;
        if (viewModel != null) {
          viewModelCreditCardViewModelData = viewModel.getCreditCardViewModel();
        }
        updateLiveDataRegistration(13, viewModelCreditCardViewModelData);
        if (viewModelCreditCardViewModelData != null) {
          viewModelCreditCardViewModel = viewModelCreditCardViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000000004000L) != 0) {
        LiveData<Integer> viewModelTriedAndTrueVisibilityData = null;
        if (viewModel != null) {
          viewModelTriedAndTrueVisibilityData = viewModel.getTriedAndTrueVisibility();
        }
        updateLiveDataRegistration(14, viewModelTriedAndTrueVisibilityData);
        viewModelTriedAndTrueVisibility = ViewDataBinding.safeUnbox((viewModelTriedAndTrueVisibilityData != null) ? viewModelTriedAndTrueVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18000000008000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelTriedAndTrueViewModelData = null;
        if (viewModel != null) {
          viewModelTriedAndTrueViewModelData = viewModel.getTriedAndTrueViewModel();
        }
        updateLiveDataRegistration(15, viewModelTriedAndTrueViewModelData);
        if (viewModelTriedAndTrueViewModelData != null) {
          viewModelTriedAndTrueViewModel = viewModelTriedAndTrueViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000000010000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelUpdatesViewModelData = null;
        if (viewModel != null) {
          viewModelUpdatesViewModelData = viewModel.getUpdatesViewModel();
        }
        updateLiveDataRegistration(16, viewModelUpdatesViewModelData);
        if (viewModelUpdatesViewModelData != null) {
          viewModelUpdatesViewModel = viewModelUpdatesViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000000020000L) != 0) {
        LiveData<Integer> viewModelPersonalInfoVisibilityData = null;
        if (viewModel != null) {
          viewModelPersonalInfoVisibilityData = viewModel.getPersonalInfoVisibility();
        }
        updateLiveDataRegistration(17, viewModelPersonalInfoVisibilityData);
        viewModelPersonalInfoVisibility = ViewDataBinding.safeUnbox((viewModelPersonalInfoVisibilityData != null) ? viewModelPersonalInfoVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18000000040000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelPersonalInfoViewModelData = null;
        if (viewModel != null) {
          viewModelPersonalInfoViewModelData = viewModel.getPersonalInfoViewModel();
        }
        updateLiveDataRegistration(18, viewModelPersonalInfoViewModelData);
        if (viewModelPersonalInfoViewModelData != null) {
          viewModelPersonalInfoViewModel = viewModelPersonalInfoViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000000080000L) != 0) {
        LiveData<Integer> viewModelBiometricVisibilityData = null;
        if (viewModel != null) {
          viewModelBiometricVisibilityData = viewModel.getBiometricVisibility();
        }
        updateLiveDataRegistration(19, viewModelBiometricVisibilityData);
        viewModelBiometricVisibility = ViewDataBinding.safeUnbox((viewModelBiometricVisibilityData != null) ? viewModelBiometricVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18000000100000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelBiometricViewModelData = null;
        if (viewModel != null) {
          viewModelBiometricViewModelData = viewModel.getBiometricViewModel();
        }
        updateLiveDataRegistration(20, viewModelBiometricViewModelData);
        if (viewModelBiometricViewModelData != null) {
          viewModelBiometricViewModel = viewModelBiometricViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000000200000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelGiftCardsViewModelData = null;
        if (viewModel != null) {
          viewModelGiftCardsViewModelData = viewModel.getGiftCardsViewModel();
        }
        updateLiveDataRegistration(21, viewModelGiftCardsViewModelData);
        if (viewModelGiftCardsViewModelData != null) {
          viewModelGiftCardsViewModel = viewModelGiftCardsViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000000400000L) != 0) {
        LiveData<Integer> viewModelCreditCardToApplyVisibilityData = null;
        if (viewModel != null) {
          viewModelCreditCardToApplyVisibilityData = viewModel.getCreditCardToApplyVisibility();
        }
        updateLiveDataRegistration(22, viewModelCreditCardToApplyVisibilityData);
        viewModelCreditCardToApplyVisibility = ViewDataBinding.safeUnbox((viewModelCreditCardToApplyVisibilityData != null) ? viewModelCreditCardToApplyVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18000000800000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelCreditCardApplyViewModelData = null;
        if (viewModel != null) {
          viewModelCreditCardApplyViewModelData = viewModel.getCreditCardApplyViewModel();
        }
        updateLiveDataRegistration(23, viewModelCreditCardApplyViewModelData);
        if (viewModelCreditCardApplyViewModelData != null) {
          viewModelCreditCardApplyViewModel = viewModelCreditCardApplyViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000001000000L) != 0) {
        LiveData<Integer> viewModelGiftRegistryVisibilityData = null;
        if (viewModel != null) {
          viewModelGiftRegistryVisibilityData = viewModel.getGiftRegistryVisibility();
        }
        updateLiveDataRegistration(24, viewModelGiftRegistryVisibilityData);
        viewModelGiftRegistryVisibility = ViewDataBinding.safeUnbox((viewModelGiftRegistryVisibilityData != null) ? viewModelGiftRegistryVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18000002000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelGiftRegistryViewModelData = null;
        if (viewModel != null) {
          viewModelGiftRegistryViewModelData = viewModel.getGiftRegistryViewModel();
        }
        updateLiveDataRegistration(25, viewModelGiftRegistryViewModelData);
        if (viewModelGiftRegistryViewModelData != null) {
          viewModelGiftRegistryViewModel = viewModelGiftRegistryViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000004000000L) != 0) {
        LiveData<Integer> viewModelEldazaProfessionalVisibilityData = null;
        if (viewModel != null) {
          viewModelEldazaProfessionalVisibilityData = viewModel.getEldazaProfessionalVisibility();
        }
        updateLiveDataRegistration(26, viewModelEldazaProfessionalVisibilityData);
        viewModelEldazaProfessionalVisibility = ViewDataBinding.safeUnbox((viewModelEldazaProfessionalVisibilityData != null) ? viewModelEldazaProfessionalVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18000008000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelEldazaProfessionalViewModelData = null;
        if (viewModel != null) {
          viewModelEldazaProfessionalViewModelData = viewModel.getEldazaProfessionalViewModel();
        }
        updateLiveDataRegistration(27, viewModelEldazaProfessionalViewModelData);
        if (viewModelEldazaProfessionalViewModelData != null) {
          viewModelEldazaProfessionalViewModel = viewModelEldazaProfessionalViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000010000000L) != 0) {
        LiveData<Integer> viewModelEldazaStoreExperienceVisibilityData = null;
        if (viewModel != null) {
          viewModelEldazaStoreExperienceVisibilityData = viewModel.getEldazaStoreExperienceVisibility();
        }
        updateLiveDataRegistration(28, viewModelEldazaStoreExperienceVisibilityData);
        viewModelEldazaStoreExperienceVisibility = ViewDataBinding.safeUnbox((viewModelEldazaStoreExperienceVisibilityData != null) ? viewModelEldazaStoreExperienceVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18000020000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelEldazaStoreExperienceViewModelData = null;
        if (viewModel != null) {
          viewModelEldazaStoreExperienceViewModelData = viewModel.getEldazaStoreExperienceViewModel();
        }
        updateLiveDataRegistration(29, viewModelEldazaStoreExperienceViewModelData);
        if (viewModelEldazaStoreExperienceViewModelData != null) {
          viewModelEldazaStoreExperienceViewModel = viewModelEldazaStoreExperienceViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000040000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelAppFeedbackViewModelData = null;
        if (viewModel != null) {
          viewModelAppFeedbackViewModelData = viewModel.getAppFeedbackViewModel();
        }
        updateLiveDataRegistration(30, viewModelAppFeedbackViewModelData);
        if (viewModelAppFeedbackViewModelData != null) {
          viewModelAppFeedbackViewModel = viewModelAppFeedbackViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000080000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelTermsAndConditionsViewModelData = null;
        if (viewModel != null) {
          viewModelTermsAndConditionsViewModelData = viewModel.getTermsAndConditionsViewModel();
        }
        updateLiveDataRegistration(31, viewModelTermsAndConditionsViewModelData);
        if (viewModelTermsAndConditionsViewModelData != null) {
          viewModelTermsAndConditionsViewModel = viewModelTermsAndConditionsViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000100000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelOpenSourceLicensesViewModelData = null;
        if (viewModel != null) {
          viewModelOpenSourceLicensesViewModelData = viewModel.getOpenSourceLicensesViewModel();
        }
        updateLiveDataRegistration(32, viewModelOpenSourceLicensesViewModelData);
        if (viewModelOpenSourceLicensesViewModelData != null) {
          viewModelOpenSourceLicensesViewModel = viewModelOpenSourceLicensesViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000200000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelThirdPartySoftwareViewModelData = null;
        if (viewModel != null) {
          viewModelThirdPartySoftwareViewModelData = viewModel.getThirdPartySoftwareViewModel();
        }
        updateLiveDataRegistration(33, viewModelThirdPartySoftwareViewModelData);
        if (viewModelThirdPartySoftwareViewModelData != null) {
          viewModelThirdPartySoftwareViewModel = viewModelThirdPartySoftwareViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18000400000000L) != 0) {
        LiveData<Integer> viewModelDebugOptionsInAboutSectionVisibilityData = null;
        if (viewModel != null) {
          viewModelDebugOptionsInAboutSectionVisibilityData = viewModel.getDebugOptionsInAboutSectionVisibility();
        }
        updateLiveDataRegistration(34, viewModelDebugOptionsInAboutSectionVisibilityData);
        viewModelDebugOptionsInAboutSectionVisibility = ViewDataBinding.safeUnbox((viewModelDebugOptionsInAboutSectionVisibilityData != null) ? viewModelDebugOptionsInAboutSectionVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18000800000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelDebugOptionsInAboutSectionViewModelData = null;
        if (viewModel != null) {
          viewModelDebugOptionsInAboutSectionViewModelData = viewModel.getDebugOptionsInAboutSectionViewModel();
        }
        updateLiveDataRegistration(35, viewModelDebugOptionsInAboutSectionViewModelData);
        if (viewModelDebugOptionsInAboutSectionViewModelData != null) {
          viewModelDebugOptionsInAboutSectionViewModel = viewModelDebugOptionsInAboutSectionViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18001000000000L) != 0) {
        LiveData<Integer> viewModelQuickServiceVisibilityData = null;
        if (viewModel != null) {
          viewModelQuickServiceVisibilityData = viewModel.getQuickServiceVisibility();
        }
        updateLiveDataRegistration(36, viewModelQuickServiceVisibilityData);
        viewModelQuickServiceVisibility = ViewDataBinding.safeUnbox((viewModelQuickServiceVisibilityData != null) ? viewModelQuickServiceVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18002000000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelQuickServiceViewModelData = null;
        if (viewModel != null) {
          viewModelQuickServiceViewModelData = viewModel.getQuickServiceViewModel();
        }
        updateLiveDataRegistration(37, viewModelQuickServiceViewModelData);
        if (viewModelQuickServiceViewModelData != null) {
          viewModelQuickServiceViewModel = viewModelQuickServiceViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18004000000000L) != 0) {
        LiveData<Integer> viewModelContactInfoVisibilityData = null;
        if (viewModel != null) {
          viewModelContactInfoVisibilityData = viewModel.getContactInfoVisibility();
        }
        updateLiveDataRegistration(38, viewModelContactInfoVisibilityData);
        viewModelContactInfoVisibility = ViewDataBinding.safeUnbox((viewModelContactInfoVisibilityData != null) ? viewModelContactInfoVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18008000000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelContactInfoViewModelData = null;
        if (viewModel != null) {
          viewModelContactInfoViewModelData = viewModel.getContactInfoViewModel();
        }
        updateLiveDataRegistration(39, viewModelContactInfoViewModelData);
        if (viewModelContactInfoViewModelData != null) {
          viewModelContactInfoViewModel = viewModelContactInfoViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18010000000000L) != 0) {
        LiveData<Integer> viewModelHelpCenterVisibilityData = null;
        if (viewModel != null) {
          viewModelHelpCenterVisibilityData = viewModel.getHelpCenterVisibility();
        }
        updateLiveDataRegistration(40, viewModelHelpCenterVisibilityData);
        viewModelHelpCenterVisibility = ViewDataBinding.safeUnbox((viewModelHelpCenterVisibilityData != null) ? viewModelHelpCenterVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18020000000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelHelpCenterViewModelData = null;
        if (viewModel != null) {
          viewModelHelpCenterViewModelData = viewModel.getHelpCenterViewModel();
        }
        updateLiveDataRegistration(41, viewModelHelpCenterViewModelData);
        if (viewModelHelpCenterViewModelData != null) {
          viewModelHelpCenterViewModel = viewModelHelpCenterViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18040000000000L) != 0) {
        LiveData<Integer> viewModelCallVisibilityData = null;
        if (viewModel != null) {
          viewModelCallVisibilityData = viewModel.getCallVisibility();
        }
        updateLiveDataRegistration(42, viewModelCallVisibilityData);
        viewModelCallVisibility = ViewDataBinding.safeUnbox((viewModelCallVisibilityData != null) ? viewModelCallVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18080000000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelCallViewModelData = null;
        if (viewModel != null) {
          viewModelCallViewModelData = viewModel.getCallViewModel();
        }
        updateLiveDataRegistration(43, viewModelCallViewModelData);
        if (viewModelCallViewModelData != null) {
          viewModelCallViewModel = viewModelCallViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18100000000000L) != 0) {
        LiveData<Integer> viewModelEmailVisibilityData = null;
        if (viewModel != null) {
          viewModelEmailVisibilityData = viewModel.getEmailVisibility();
        }
        updateLiveDataRegistration(44, viewModelEmailVisibilityData);
        viewModelEmailVisibility = ViewDataBinding.safeUnbox((viewModelEmailVisibilityData != null) ? viewModelEmailVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18200000000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelEmailViewModelData = null;
        if (viewModel != null) {
          viewModelEmailViewModelData = viewModel.getEmailViewModel();
        }
        updateLiveDataRegistration(45, viewModelEmailViewModelData);
        if (viewModelEmailViewModelData != null) {
          viewModelEmailViewModel = viewModelEmailViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x18400000000000L) != 0) {
        LiveData<Integer> viewModelDebugOptionsSectionVisibilityData = null;
        if (viewModel != null) {
          viewModelDebugOptionsSectionVisibilityData = viewModel.getDebugOptionsSectionVisibility();
        }
        updateLiveDataRegistration(46, viewModelDebugOptionsSectionVisibilityData);
        viewModelDebugOptionsSectionVisibility = ViewDataBinding.safeUnbox((viewModelDebugOptionsSectionVisibilityData != null) ? viewModelDebugOptionsSectionVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18800000000000L) != 0) {
        LiveData<ListItemViewModel.DefaultViewModel> viewModelDebugViewModelData = null;
        if (viewModel != null) {
          viewModelDebugViewModelData = viewModel.getDebugViewModel();
        }
        updateLiveDataRegistration(47, viewModelDebugViewModelData);
        if (viewModelDebugViewModelData != null) {
          viewModelDebugViewModel = viewModelDebugViewModelData.getValue();
        }
      }
      if ((dirtyFlags & 0x19000000000000L) != 0) {
        LiveData<Integer> viewModelSignOutVisibilityData = null;
        if (viewModel != null) {
          viewModelSignOutVisibilityData = viewModel.getSignOutVisibility();
        }
        updateLiveDataRegistration(48, viewModelSignOutVisibilityData);
        viewModelSignOutVisibility = ViewDataBinding.safeUnbox((viewModelSignOutVisibilityData != null) ? viewModelSignOutVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x1a000000000000L) != 0) {
        LiveData<Integer> viewModelSignOutAppVersionVisibilityData = null;
        if (viewModel != null) {
          viewModelSignOutAppVersionVisibilityData = viewModel.getSignOutAppVersionVisibility();
        }
        updateLiveDataRegistration(49, viewModelSignOutAppVersionVisibilityData);
        viewModelSignOutAppVersionVisibility = ViewDataBinding.safeUnbox((viewModelSignOutAppVersionVisibilityData != null) ? viewModelSignOutAppVersionVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x1c000000000000L) != 0) {
        LiveData<Integer> viewModelSignInViewVisibilityData = null;
        if (viewModel != null) {
          viewModelSignInViewVisibilityData = viewModel.getSignInViewVisibility();
        }
        updateLiveDataRegistration(50, viewModelSignInViewVisibilityData);
        viewModelSignInViewVisibility = ViewDataBinding.safeUnbox((viewModelSignInViewVisibilityData != null) ? viewModelSignInViewVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x18000000000000L) != 0) {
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
    if ((dirtyFlags & 0x18000000000001L) != 0) {
      this.mboundView1.setVisibility(viewModelCustomerViewVisibility);
    }
    if ((dirtyFlags & 0x18000000000002L) != 0) {
      this.customerFirstName.setComponentViewModel(viewModelCustomerFirstNameViewModel);
    }
    if ((dirtyFlags & 0x18000000000004L) != 0) {
      this.customerEmailAddress.setComponentViewModel(viewModelCustomerEmailAddressViewModel);
    }
    if ((dirtyFlags & 0x18000000000008L) != 0) {
      this.mboundView4.setComponentViewModel(viewModelCustomerAccountBalanceViewModel);
    }
    if ((dirtyFlags & 0x18000000000010L) != 0) {
      this.myOrdersHeader.setVisibility(viewModelMyOrdersViewVisibility);
    }
    if ((dirtyFlags & 0x18000000000000L) != 0) {
      this.myOrdersHeader.setComponentViewModel(viewModelMyOrdersViewModel);
    }
    if ((dirtyFlags & 0x18000000000010L) != 0) {
      this.mboundView6.setVisibility(viewModelMyOrdersViewVisibility);
    }
    if ((dirtyFlags & 0x18000000000020L) != 0) {
      this.mboundView6.setComponentViewModel(viewModelViewOrdersViewModel);
    }
    if ((dirtyFlags & 0x18000000000000L) != 0) {
      this.mboundView7.setComponentViewModel(viewModelDividerViewModel);
    }
    if ((dirtyFlags & 0x18000000000000L) != 0) {
      this.myActivityHeader.setComponentViewModel(viewModelMyActivityViewModel);
    }
    if ((dirtyFlags & 0x18000000000040L) != 0) {
      this.mboundView9.setComponentViewModel(viewModelWriteAReviewViewModel);
    }
    if ((dirtyFlags & 0x18000000000080L) != 0) {
      this.mboundView10.setComponentViewModel(viewModelRecentlyViewedViewModel);
    }
    if ((dirtyFlags & 0x18000000000100L) != 0) {
      this.mboundView11.setVisibility(viewModelRoomsVisibility);
    }
    if ((dirtyFlags & 0x18000000000200L) != 0) {
      this.mboundView11.setComponentViewModel(viewModelRoomsViewModel);
    }
    if ((dirtyFlags & 0x18000000000400L) != 0) {
      this.mboundView12.setVisibility(viewModelMyRegistryVisibility);
    }
    if ((dirtyFlags & 0x18000000000800L) != 0) {
      this.mboundView12.setComponentViewModel(viewModelMyRegistryViewModel);
    }
    if ((dirtyFlags & 0x18000000001000L) != 0) {
      this.mboundView13.setVisibility(viewModelCreditCardVisibility);
    }
    if ((dirtyFlags & 0x18000000002000L) != 0) {
      this.mboundView13.setComponentViewModel(viewModelCreditCardViewModel);
    }
    if ((dirtyFlags & 0x18000000004000L) != 0) {
      this.mboundView14.setVisibility(viewModelTriedAndTrueVisibility);
    }
    if ((dirtyFlags & 0x18000000008000L) != 0) {
      this.mboundView14.setComponentViewModel(viewModelTriedAndTrueViewModel);
    }
    if ((dirtyFlags & 0x18000000000000L) != 0) {
      this.mboundView15.setComponentViewModel(viewModelDividerViewModel);
    }
    if ((dirtyFlags & 0x18000000000000L) != 0) {
      this.settingsHeader.setComponentViewModel(viewModelSettingsViewModel);
    }
    if ((dirtyFlags & 0x18000000010000L) != 0) {
      this.mboundView17.setComponentViewModel(viewModelUpdatesViewModel);
    }
    if ((dirtyFlags & 0x18000000020000L) != 0) {
      this.accountPersonalInfo.setVisibility(viewModelPersonalInfoVisibility);
    }
    if ((dirtyFlags & 0x18000000040000L) != 0) {
      this.accountPersonalInfo.setComponentViewModel(viewModelPersonalInfoViewModel);
    }
    if ((dirtyFlags & 0x18000000080000L) != 0) {
      this.mboundView19.setVisibility(viewModelBiometricVisibility);
    }
    if ((dirtyFlags & 0x18000000100000L) != 0) {
      this.mboundView19.setComponentViewModel(viewModelBiometricViewModel);
    }
    if ((dirtyFlags & 0x18000000000000L) != 0) {
      this.mboundView20.setComponentViewModel(viewModelDividerViewModel);
    }
    if ((dirtyFlags & 0x18000000000000L) != 0) {
      this.waysToShopHeader.setComponentViewModel(viewModelWaysToShopViewModel);
    }
    if ((dirtyFlags & 0x18000000200000L) != 0) {
      this.mboundView22.setComponentViewModel(viewModelGiftCardsViewModel);
    }
    if ((dirtyFlags & 0x18000000400000L) != 0) {
      this.mboundView23.setVisibility(viewModelCreditCardToApplyVisibility);
    }
    if ((dirtyFlags & 0x18000000800000L) != 0) {
      this.mboundView23.setComponentViewModel(viewModelCreditCardApplyViewModel);
    }
    if ((dirtyFlags & 0x18000001000000L) != 0) {
      this.mboundView24.setVisibility(viewModelGiftRegistryVisibility);
    }
    if ((dirtyFlags & 0x18000002000000L) != 0) {
      this.mboundView24.setComponentViewModel(viewModelGiftRegistryViewModel);
    }
    if ((dirtyFlags & 0x18000004000000L) != 0) {
      this.mboundView25.setVisibility(viewModelEldazaProfessionalVisibility);
    }
    if ((dirtyFlags & 0x18000008000000L) != 0) {
      this.mboundView25.setComponentViewModel(viewModelEldazaProfessionalViewModel);
    }
    if ((dirtyFlags & 0x18000010000000L) != 0) {
      this.mboundView26.setVisibility(viewModelEldazaStoreExperienceVisibility);
    }
    if ((dirtyFlags & 0x18000020000000L) != 0) {
      this.mboundView26.setComponentViewModel(viewModelEldazaStoreExperienceViewModel);
    }
    if ((dirtyFlags & 0x18000000000000L) != 0) {
      this.mboundView27.setComponentViewModel(viewModelDividerViewModel);
    }
    if ((dirtyFlags & 0x18000000000000L) != 0) {
      this.aboutTheAppHeader.setComponentViewModel(viewModelAboutTheAppViewModel);
    }
    if ((dirtyFlags & 0x18000040000000L) != 0) {
      this.mboundView29.setComponentViewModel(viewModelAppFeedbackViewModel);
    }
    if ((dirtyFlags & 0x18000080000000L) != 0) {
      this.mboundView30.setComponentViewModel(viewModelTermsAndConditionsViewModel);
    }
    if ((dirtyFlags & 0x18000100000000L) != 0) {
      this.mboundView31.setComponentViewModel(viewModelOpenSourceLicensesViewModel);
    }
    if ((dirtyFlags & 0x18000200000000L) != 0) {
      this.mboundView32.setComponentViewModel(viewModelThirdPartySoftwareViewModel);
    }
    if ((dirtyFlags & 0x18000400000000L) != 0) {
      this.mboundView33.setVisibility(viewModelDebugOptionsInAboutSectionVisibility);
    }
    if ((dirtyFlags & 0x18000800000000L) != 0) {
      this.mboundView33.setComponentViewModel(viewModelDebugOptionsInAboutSectionViewModel);
    }
    if ((dirtyFlags & 0x18000000000000L) != 0) {
      this.mboundView34.setComponentViewModel(viewModelDividerViewModel);
    }
    if ((dirtyFlags & 0x18000000000000L) != 0) {
      this.contactUsHeader.setComponentViewModel(viewModelContactUsViewModel);
    }
    if ((dirtyFlags & 0x18001000000000L) != 0) {
      this.mboundView36.setVisibility(viewModelQuickServiceVisibility);
    }
    if ((dirtyFlags & 0x18002000000000L) != 0) {
      this.mboundView36.setComponentViewModel(viewModelQuickServiceViewModel);
    }
    if ((dirtyFlags & 0x18004000000000L) != 0) {
      this.mboundView37.setVisibility(viewModelContactInfoVisibility);
    }
    if ((dirtyFlags & 0x18008000000000L) != 0) {
      this.mboundView37.setComponentViewModel(viewModelContactInfoViewModel);
    }
    if ((dirtyFlags & 0x18010000000000L) != 0) {
      this.mboundView38.setVisibility(viewModelHelpCenterVisibility);
    }
    if ((dirtyFlags & 0x18020000000000L) != 0) {
      this.mboundView38.setComponentViewModel(viewModelHelpCenterViewModel);
    }
    if ((dirtyFlags & 0x18040000000000L) != 0) {
      this.mboundView39.setVisibility(viewModelCallVisibility);
    }
    if ((dirtyFlags & 0x18080000000000L) != 0) {
      this.mboundView39.setComponentViewModel(viewModelCallViewModel);
    }
    if ((dirtyFlags & 0x18100000000000L) != 0) {
      this.mboundView40.setVisibility(viewModelEmailVisibility);
    }
    if ((dirtyFlags & 0x18200000000000L) != 0) {
      this.mboundView40.setComponentViewModel(viewModelEmailViewModel);
    }
    if ((dirtyFlags & 0x18400000000000L) != 0) {
      this.debugOptionsHeader.setVisibility(viewModelDebugOptionsSectionVisibility);
    }
    if ((dirtyFlags & 0x18000000000000L) != 0) {
      this.debugOptionsHeader.setComponentViewModel(viewModelDebugOptionsViewModel);
    }
    if ((dirtyFlags & 0x18400000000000L) != 0) {
      this.mboundView42.setVisibility(viewModelDebugOptionsSectionVisibility);
    }
    if ((dirtyFlags & 0x18800000000000L) != 0) {
      this.mboundView42.setComponentViewModel(viewModelDebugViewModel);
    }
    if ((dirtyFlags & 0x19000000000000L) != 0) {
      this.mboundView43.setVisibility(viewModelSignOutVisibility);
    }
    if ((dirtyFlags & 0x18000000000000L) != 0) {
      this.mboundView43.setComponentViewModel(viewModelSignOutButtonViewModel);
    }
    if ((dirtyFlags & 0x1a000000000000L) != 0) {
      this.appVersionFooter.setVisibility(viewModelSignOutAppVersionVisibility);
    }
    if ((dirtyFlags & 0x18000000000000L) != 0) {
      this.appVersionFooter.setComponentViewModel(viewModelAppVersionToBeDisplayed);
    }
    if ((dirtyFlags & 0x1c000000000000L) != 0) {
      this.signInFooter.setVisibility(viewModelSignInViewVisibility);
    }
    if ((dirtyFlags & 0x18000000000000L) != 0) {
      this.signInButtonFooter.setComponentViewModel(viewModelSignInButtonViewModel);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.customerViewVisibility
      flag 1 (0x2L): viewModel.customerFirstNameViewModel
      flag 2 (0x4L): viewModel.customerEmailAddressViewModel
      flag 3 (0x8L): viewModel.customerAccountBalanceViewModel
      flag 4 (0x10L): viewModel.myOrdersViewVisibility
      flag 5 (0x20L): viewModel.viewOrdersViewModel
      flag 6 (0x40L): viewModel.writeAReviewViewModel
      flag 7 (0x80L): viewModel.recentlyViewedViewModel
      flag 8 (0x100L): viewModel.roomsVisibility
      flag 9 (0x200L): viewModel.roomsViewModel
      flag 10 (0x400L): viewModel.myRegistryVisibility
      flag 11 (0x800L): viewModel.myRegistryViewModel
      flag 12 (0x1000L): viewModel.creditCardVisibility
      flag 13 (0x2000L): viewModel.creditCardViewModel
      flag 14 (0x4000L): viewModel.triedAndTrueVisibility
      flag 15 (0x8000L): viewModel.triedAndTrueViewModel
      flag 16 (0x10000L): viewModel.updatesViewModel
      flag 17 (0x20000L): viewModel.personalInfoVisibility
      flag 18 (0x40000L): viewModel.personalInfoViewModel
      flag 19 (0x80000L): viewModel.biometricVisibility
      flag 20 (0x100000L): viewModel.biometricViewModel
      flag 21 (0x200000L): viewModel.giftCardsViewModel
      flag 22 (0x400000L): viewModel.creditCardToApplyVisibility
      flag 23 (0x800000L): viewModel.creditCardApplyViewModel
      flag 24 (0x1000000L): viewModel.giftRegistryVisibility
      flag 25 (0x2000000L): viewModel.giftRegistryViewModel
      flag 26 (0x4000000L): viewModel.eldazaProfessionalVisibility
      flag 27 (0x8000000L): viewModel.eldazaProfessionalViewModel
      flag 28 (0x10000000L): viewModel.eldazaStoreExperienceVisibility
      flag 29 (0x20000000L): viewModel.eldazaStoreExperienceViewModel
      flag 30 (0x40000000L): viewModel.appFeedbackViewModel
      flag 31 (0x80000000L): viewModel.termsAndConditionsViewModel
      flag 32 (0x100000000L): viewModel.openSourceLicensesViewModel
      flag 33 (0x200000000L): viewModel.thirdPartySoftwareViewModel
      flag 34 (0x400000000L): viewModel.debugOptionsInAboutSectionVisibility
      flag 35 (0x800000000L): viewModel.debugOptionsInAboutSectionViewModel
      flag 36 (0x1000000000L): viewModel.quickServiceVisibility
      flag 37 (0x2000000000L): viewModel.quickServiceViewModel
      flag 38 (0x4000000000L): viewModel.contactInfoVisibility
      flag 39 (0x8000000000L): viewModel.contactInfoViewModel
      flag 40 (0x10000000000L): viewModel.helpCenterVisibility
      flag 41 (0x20000000000L): viewModel.helpCenterViewModel
      flag 42 (0x40000000000L): viewModel.callVisibility
      flag 43 (0x80000000000L): viewModel.callViewModel
      flag 44 (0x100000000000L): viewModel.emailVisibility
      flag 45 (0x200000000000L): viewModel.emailViewModel
      flag 46 (0x400000000000L): viewModel.debugOptionsSectionVisibility
      flag 47 (0x800000000000L): viewModel.debugViewModel
      flag 48 (0x1000000000000L): viewModel.signOutVisibility
      flag 49 (0x2000000000000L): viewModel.signOutAppVersionVisibility
      flag 50 (0x4000000000000L): viewModel.signInViewVisibility
      flag 51 (0x8000000000000L): viewModel
      flag 52 (0x10000000000000L): null
  flag mapping end*/
}
