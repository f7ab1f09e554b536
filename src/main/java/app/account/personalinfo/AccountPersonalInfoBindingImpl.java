/*
 * Binds a root LinearLayout and six list-item push components to an AccountViewModel2, keeping
 * each item's visibility and item model in step with the view model's LiveData. Setting the view
 * model, a LiveData emission, or a change notification from an item model each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock, re-reads only the sources whose mask matches, re-registers their observers, and
 * pushes the results to the matching views. Each of the 19 observation slots maps to one dirty
 * bit, from slot 0 at 0x1 through slot 18 at 0x40000.
 */
package app.account.personalinfo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldaza.component.common.listitem.push.ListItemPushComponentDefault;
import com.eldaza.jossandmain.R;

import account.ui.AccountViewModel2;
import app.binding6.BindingVariableIds;
import app.ui.delegate.ListItemViewModel;

/**
 * The six accountPersonalInfo item fields and mViewModel are inherited from
 * AccountPersonalInfoBinding, which receives the item views through the super call below.
 */
public class AccountPersonalInfoBindingImpl extends AccountPersonalInfoBinding {

  /**
   * Null because this layout has no included layouts for mapBindings to expand.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null, so mapBindings collects only tagged views and none by ID alone.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull private final LinearLayout mboundView0;
  // bits 0x1..0x20000: observed fields, 0x40000: viewModel, 0x80000: invalidate all
  private long mDirtyFlags = -1L;

  public AccountPersonalInfoBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @Nullable View root) {
    // mapBindings walks the view tree from root and returns an array of 7 views: index 0 is the
    // root LinearLayout and indexes 1 to 6 are the list-item components handed to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AccountPersonalInfoBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @Nullable View root, Object[] bindings) {
    // 19 is the number of observation slots, ids 0 to 18, which onFieldChange maps to dirty bits
    // 0x1 to 0x40000. The items are passed in the array order 5, 1, 6, 4, 3, 2, so the superclass
    // parameter order, not the array index, decides which field each view lands in.
    super(
        bindingComponent,
        root,
        19,
        (ListItemPushComponentDefault) bindings[5],
        (ListItemPushComponentDefault) bindings[1],
        (ListItemPushComponentDefault) bindings[6],
        (ListItemPushComponentDefault) bindings[4],
        (ListItemPushComponentDefault) bindings[3],
        (ListItemPushComponentDefault) bindings[2]
    );
    // Clearing the tags removes the markers mapBindings used to find these views now that they are
    // held in fields.
    this.accountPersonalInfoChangeCountry.setTag(null);
    this.accountPersonalInfoOblaVik.setTag(null);
    this.accountPersonalInfoChangeLanguage.setTag(null);
    this.accountPersonalInfoEditAddresses.setTag(null);
    this.accountPersonalInfoManagePayment.setTag(null);
    this.accountPersonalInfoUpdateInfo.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing this binding under R.id.dataBinding lets the data-binding library find it again from
    // the root view.
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1L flags with the invalidate-all bit 0x80000 and schedules the first
    // pass, so every block in executeBindings runs once even before a view model is set; with a
    // null view model each item then gets visibility 0 and a null item model.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means a change arriving while bindings run
    // sets fresh bits for the next pass instead of being wiped out.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so every block below works against the same view model.
    AccountViewModel2 viewModel = mViewModel;
    // Locals start at 0 or null and are written to a view only under the same mask that computed
    // them, so a default reaches a view only when its source is absent.
    int viewModelChangeCountryVisibility = 0;
    int viewModelEditAddressesVisibility = 0;
    int viewModelChangeLanguageVisibility = 0;
    int viewModelUpdateInfoVisibility = 0;
    int viewModelOblaVikVisibility = 0;
    ListItemViewModel.DefaultViewModel viewModelOblaVikViewModel = null;
    int viewModelManagePaymentMethodVisibility = 0;
    ListItemViewModel.DefaultViewModel viewModelChangeLanguageViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelEditAddressesViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelChangeCountryViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelUpdateInfoViewModel = null;
    ListItemViewModel.DefaultViewModel viewModelManagePaymentMethodsViewModel = null;

    // 0xfffff covers all 20 flag bits, so any dirty bit enters the read phase.
    if ((dirtyFlags & 0xfffffL) != 0) {


      if ((dirtyFlags & 0xc0001L) != 0) {

        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChangeCountryVisibilityData = null;
        if (viewModel != null) {
          viewModelChangeCountryVisibilityData = viewModel.getChangeCountryVisibility();
        }
        // Points slot 0 at the current LiveData and drops the observer on any previous one;
        // passing null, as happens when viewModel is null, only unregisters. Emissions then arrive
        // as onFieldChange(0, ...), and LiveData observation depends on a LifecycleOwner being set
        // on the binding.
        updateLiveDataRegistration(0, viewModelChangeCountryVisibilityData);


        // safeUnbox turns a missing LiveData or null value into 0, which is View.VISIBLE, so an
        // unset visibility shows the item.
        viewModelChangeCountryVisibility = ViewDataBinding.safeUnbox((viewModelChangeCountryVisibilityData != null) ? viewModelChangeCountryVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0xc0002L) != 0) {

        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEditAddressesVisibilityData = null;
        if (viewModel != null) {
          viewModelEditAddressesVisibilityData = viewModel.getEditAddressesVisibility();
        }
        updateLiveDataRegistration(1, viewModelEditAddressesVisibilityData);


        viewModelEditAddressesVisibility = ViewDataBinding.safeUnbox((viewModelEditAddressesVisibilityData != null) ? viewModelEditAddressesVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0xc0004L) != 0) {

        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChangeLanguageVisibilityData = null;
        if (viewModel != null) {
          viewModelChangeLanguageVisibilityData = viewModel.getChangeLanguageVisibility();
        }
        updateLiveDataRegistration(2, viewModelChangeLanguageVisibilityData);


        viewModelChangeLanguageVisibility = ViewDataBinding.safeUnbox((viewModelChangeLanguageVisibilityData != null) ? viewModelChangeLanguageVisibilityData.getValue() : null);
      }
      // Visibility sources use slots 0, 1, 2, 5, 6 and 11; the numbers between them belong to
      // item-model sources.
      if ((dirtyFlags & 0xc0020L) != 0) {

        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUpdateInfoVisibilityData = null;
        if (viewModel != null) {
          viewModelUpdateInfoVisibilityData = viewModel.getUpdateInfoVisibility();
        }
        updateLiveDataRegistration(5, viewModelUpdateInfoVisibilityData);


        viewModelUpdateInfoVisibility = ViewDataBinding.safeUnbox((viewModelUpdateInfoVisibilityData != null) ? viewModelUpdateInfoVisibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0xc0040L) != 0) {

        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOblaVikVisibilityData = null;
        if (viewModel != null) {
          viewModelOblaVikVisibilityData = viewModel.getOblaVikVisibility();
        }
        updateLiveDataRegistration(6, viewModelOblaVikVisibilityData);


        viewModelOblaVikVisibility = ViewDataBinding.safeUnbox((viewModelOblaVikVisibilityData != null) ? viewModelOblaVikVisibilityData.getValue() : null);
      }
      // The mask includes 0x2000 for slot 13 because the DefaultViewModel read here is itself
      // observed below, so a notification from it reruns this block without the LiveData changing.
      if ((dirtyFlags & 0xc2080L) != 0) {

        androidx.lifecycle.LiveData<ListItemViewModel.DefaultViewModel> viewModelOblaVikViewModelData = null;
        if (viewModel != null) {
          // read viewModel.getOblaVikViewModel()
          viewModelOblaVikViewModelData = viewModel.getOblaVikViewModel();
        }
        updateLiveDataRegistration(7, viewModelOblaVikViewModelData);


        if (viewModelOblaVikViewModelData != null) {
          viewModelOblaVikViewModel = viewModelOblaVikViewModelData.getValue();
        }
        // When the LiveData emits a different item model this moves slot 13 to it, so
        // notifications from the old one no longer mark this binding; null just unregisters.
        updateRegistration(13, viewModelOblaVikViewModel);
      }
      // Change-language item model: LiveData in slot 8 (0x100), the model itself in slot 4 (0x10).
      if ((dirtyFlags & 0xc0110L) != 0) {

        androidx.lifecycle.LiveData<ListItemViewModel.DefaultViewModel> viewModelChangeLanguageViewModelData = null;
        if (viewModel != null) {
          // read viewModel.getChangeLanguageViewModel()
          viewModelChangeLanguageViewModelData = viewModel.getChangeLanguageViewModel();
        }
        updateLiveDataRegistration(8, viewModelChangeLanguageViewModelData);


        if (viewModelChangeLanguageViewModelData != null) {
          viewModelChangeLanguageViewModel = viewModelChangeLanguageViewModelData.getValue();
        }
        updateRegistration(4, viewModelChangeLanguageViewModel);
      }
      // Edit-addresses item model: LiveData in slot 9 (0x200), the model itself in slot 16
      // (0x10000).
      if ((dirtyFlags & 0xd0200L) != 0) {

        androidx.lifecycle.LiveData<ListItemViewModel.DefaultViewModel> viewModelEditAddressesViewModelData = null;
        if (viewModel != null) {
          // read viewModel.getEditAddressesViewModel()
          viewModelEditAddressesViewModelData = viewModel.getEditAddressesViewModel();
        }
        updateLiveDataRegistration(9, viewModelEditAddressesViewModelData);


        if (viewModelEditAddressesViewModelData != null) {
          viewModelEditAddressesViewModel = viewModelEditAddressesViewModelData.getValue();
        }
        updateRegistration(16, viewModelEditAddressesViewModel);
      }
      // Change-country item model: LiveData in slot 10 (0x400), the model itself in slot 14
      // (0x4000).
      if ((dirtyFlags & 0xc4400L) != 0) {

        androidx.lifecycle.LiveData<ListItemViewModel.DefaultViewModel> viewModelChangeCountryViewModelData = null;
        if (viewModel != null) {
          // read viewModel.getChangeCountryViewModel()
          viewModelChangeCountryViewModelData = viewModel.getChangeCountryViewModel();
        }
        updateLiveDataRegistration(10, viewModelChangeCountryViewModelData);


        if (viewModelChangeCountryViewModelData != null) {
          viewModelChangeCountryViewModel = viewModelChangeCountryViewModelData.getValue();
        }
        updateRegistration(14, viewModelChangeCountryViewModel);
      }
      // Payment visibility uses slot 11, bit 0x800.
      if ((dirtyFlags & 0xc0800L) != 0) {

        androidx.lifecycle.LiveData<java.lang.Integer> viewModelManagePaymentMethodVisibilityData = null;
        if (viewModel != null) {
          viewModelManagePaymentMethodVisibilityData = viewModel.getManagePaymentMethodVisibility();
        }
        updateLiveDataRegistration(11, viewModelManagePaymentMethodVisibilityData);


        viewModelManagePaymentMethodVisibility = ViewDataBinding.safeUnbox((viewModelManagePaymentMethodVisibilityData != null) ? viewModelManagePaymentMethodVisibilityData.getValue() : null);
      }
      // Update-info item model: LiveData in slot 15 (0x8000), the model itself in slot 12
      // (0x1000).
      if ((dirtyFlags & 0xc9000L) != 0) {

        androidx.lifecycle.LiveData<ListItemViewModel.DefaultViewModel> viewModelUpdateInfoViewModelData = null;
        if (viewModel != null) {
          // read viewModel.getUpdateInfoViewModel()
          viewModelUpdateInfoViewModelData = viewModel.getUpdateInfoViewModel();
        }
        updateLiveDataRegistration(15, viewModelUpdateInfoViewModelData);


        if (viewModelUpdateInfoViewModelData != null) {
          viewModelUpdateInfoViewModel = viewModelUpdateInfoViewModelData.getValue();
        }
        updateRegistration(12, viewModelUpdateInfoViewModel);
      }
      // Payment item model: LiveData in slot 17 (0x20000), the model itself in slot 3 (0x8).
      if ((dirtyFlags & 0xe0008L) != 0) {

        androidx.lifecycle.LiveData<ListItemViewModel.DefaultViewModel> viewModelManagePaymentMethodsViewModelData = null;
        if (viewModel != null) {
          // read viewModel.getManagePaymentMethodsViewModel()
          viewModelManagePaymentMethodsViewModelData = viewModel.getManagePaymentMethodsViewModel();
        }
        updateLiveDataRegistration(17, viewModelManagePaymentMethodsViewModelData);


        if (viewModelManagePaymentMethodsViewModelData != null) {
          viewModelManagePaymentMethodsViewModel = viewModelManagePaymentMethodsViewModelData.getValue();
        }
        updateRegistration(3, viewModelManagePaymentMethodsViewModel);
      }
    }
    // Apply phase, one check per view property. Example: a new value from
    // getChangeLanguageViewModel() sets 0x100 through slot 8; only the 0xc0110 checks match, so
    // only the change-language item gets setComponentViewModel and no visibility is rewritten.
    if ((dirtyFlags & 0xc0001L) != 0) {

      this.accountPersonalInfoChangeCountry.setVisibility(viewModelChangeCountryVisibility);
    }
    if ((dirtyFlags & 0xc4400L) != 0) {

      this.accountPersonalInfoChangeCountry.setComponentViewModel(viewModelChangeCountryViewModel);
    }
    if ((dirtyFlags & 0xc0040L) != 0) {

      this.accountPersonalInfoOblaVik.setVisibility(viewModelOblaVikVisibility);
    }
    if ((dirtyFlags & 0xc2080L) != 0) {

      this.accountPersonalInfoOblaVik.setComponentViewModel(viewModelOblaVikViewModel);
    }
    if ((dirtyFlags & 0xc0004L) != 0) {

      this.accountPersonalInfoChangeLanguage.setVisibility(viewModelChangeLanguageVisibility);
    }
    if ((dirtyFlags & 0xc0110L) != 0) {

      this.accountPersonalInfoChangeLanguage.setComponentViewModel(viewModelChangeLanguageViewModel);
    }
    if ((dirtyFlags & 0xc0002L) != 0) {

      this.accountPersonalInfoEditAddresses.setVisibility(viewModelEditAddressesVisibility);
    }
    if ((dirtyFlags & 0xd0200L) != 0) {

      this.accountPersonalInfoEditAddresses.setComponentViewModel(viewModelEditAddressesViewModel);
    }
    if ((dirtyFlags & 0xc0800L) != 0) {

      this.accountPersonalInfoManagePayment.setVisibility(viewModelManagePaymentMethodVisibility);
    }
    if ((dirtyFlags & 0xe0008L) != 0) {

      this.accountPersonalInfoManagePayment.setComponentViewModel(viewModelManagePaymentMethodsViewModel);
    }
    if ((dirtyFlags & 0xc0020L) != 0) {

      this.accountPersonalInfoUpdateInfo.setVisibility(viewModelUpdateInfoVisibility);
    }
    if ((dirtyFlags & 0xc9000L) != 0) {

      this.accountPersonalInfoUpdateInfo.setComponentViewModel(viewModelUpdateInfoViewModel);
    }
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
  public void invalidateAll() {
    // Assigns rather than ORs because 0x80000 is in every mask, so pending field bits would add
    // nothing.
    synchronized (this) {
      mDirtyFlags = 0x80000L;
    }
    // Schedules executeBindings instead of running it here.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      case 3 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      case 4 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      case 5 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
      case 6 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x40L;
          }
          return true;
        }
        return false;
      case 7 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x80L;
          }
          return true;
        }
        return false;
      case 8 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x100L;
          }
          return true;
        }
        return false;
      case 9 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x200L;
          }
          return true;
        }
        return false;
      case 10 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x400L;
          }
          return true;
        }
        return false;
      case 11 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x800L;
          }
          return true;
        }
        return false;
      case 12 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x1000L;
          }
          return true;
        }
        return false;
      case 13 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x2000L;
          }
          return true;
        }
        return false;
      case 14 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x4000L;
          }
          return true;
        }
        return false;
      case 15 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x8000L;
          }
          return true;
        }
        return false;
      case 16 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x10000L;
          }
          return true;
        }
        return false;
      case 17 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x20000L;
          }
          return true;
        }
        return false;
      // Slot 18 holds the view model itself, registered in setViewModel; its bit 0x40000 is in
      // every mask, so a whole-object notification from it re-reads all sources.
      case 18 :
        if (fieldId == BindingVariableIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x40000L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BindingVariableIds.viewModel == variableId) {
        setViewModel((AccountViewModel2) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AccountViewModel2 ViewModel) {
    updateRegistration(18, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40000L;
    }
    notifyPropertyChanged(BindingVariableIds.viewModel);
    super.requestRebind();
  }
}
