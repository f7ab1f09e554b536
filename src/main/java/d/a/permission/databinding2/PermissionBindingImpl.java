/*
 * Binds a PermissionsComponent to the permission layout's title, description and settings views.
 * Pending changes are bits in mDirtyFlags: setVariable and the onChange handlers set bits under
 * the instance lock. executeBindings then takes and clears the bits, re-reads only the child view
 * models whose bits are set, re-registers listeners on them and hands each to
 * BindingAdaptersComponents. invalidateAll sets the full-rebind bit so the next pass covers every
 * view.
 */
package d.a.permission.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.binding8.BindingVariableIds;
import app.permissions.ui.PermissionsComponent;

public class PermissionBindingImpl extends PermissionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final LinearLayout mboundView0;

  /**
   * Replaced by 0x10 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public PermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four observed slots: 0 title, 1 description, 2 the view model itself, 3 settings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Mapped views arrive by index: 0 the root layout, 1 the title, 2 the description, 3 the
    // settings button.
    super(bindingComponent, root, 4, ((TextComponent) bindings[2]), ((TextComponent) bindings[1]),
        ((ButtonComponent) bindings[3]));
    this.mboundView0 = ((LinearLayout) bindings[0]);
    this.mboundView0.setTag(null);
    this.permissionDescription.setTag(null);
    this.permissionTitle.setTag(null);
    this.settings.setTag(null);
    // Storing the binding under R.id.dataBinding lets the root view be mapped back to it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, and each slot sets one dirty bit; for
    // example, slot 3 (settings) sets 0x8.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelPermissionTitle(
            ((TextComponent.TextViewModel) object),
            fieldId);
      case 1:
        return onChangeViewModelPermissionDescription(
            ((TextComponent.TextViewModel) object),
            fieldId);
      case 2:
        return onChangeViewModel(
            ((PermissionsComponent) object),
            fieldId);
      case 3:
        return onChangeViewModelSettings(
            ((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object),
            fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelPermissionTitle(TextComponent.TextViewModel ViewModel,
      int fieldId) {
    // Only a whole-object change (_all) marks the field dirty. A change to a single property
    // returns false and schedules nothing; the other three handlers follow the same rule.
    if (fieldId == BindingVariableIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPermissionDescription(TextComponent.TextViewModel ViewModel,
      int fieldId) {
    if (fieldId == BindingVariableIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(PermissionsComponent ViewModel, int fieldId) {
    if (fieldId == BindingVariableIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSettings(
      ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModel, int fieldId) {
    if (fieldId == BindingVariableIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ComponentViewModel permissionsComponentSettingsButtonViewModel = null;
    ComponentViewModel permissionsComponentPermissionDescriptionTextViewModel = null;
    ComponentViewModel permissionsComponentPermissionTitleTextViewModel = null;
    PermissionsComponent viewModel = mViewModel;

    // 0x1f covers all five bits; with none set, nothing is re-read or rebound.
    if ((dirtyFlags & 0x1fL) != 0) {



      // 0x15 is 0x1, 0x4 and 0x10: the title is re-read when it changed, when the view model was
      // replaced, or on a full rebind. 0x16 for the description and 0x1c for settings work the
      // same way.
      if ((dirtyFlags & 0x15L) != 0) {

        // With a null view model the child stays null, so updateRegistration drops the old
        // listener and the adapter below receives null.
        if (viewModel != null) {
          // read viewModel.permissionTitle
          permissionsComponentPermissionTitleTextViewModel = viewModel.getTitleView();
        }
        updateRegistration(0, permissionsComponentPermissionTitleTextViewModel);
      }
      if ((dirtyFlags & 0x16L) != 0) {

        if (viewModel != null) {
          // read viewModel.permissionDescription
          permissionsComponentPermissionDescriptionTextViewModel = viewModel.getDescriptionView();
        }
        updateRegistration(1, permissionsComponentPermissionDescriptionTextViewModel);
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.settings
          permissionsComponentSettingsButtonViewModel = viewModel.getSettingsButton();
        }
        // Slot 3, not 2, because slot 2 holds the view model itself, registered in setVariable.
        updateRegistration(3, permissionsComponentSettingsButtonViewModel);
      }
    }
    // Adapters run after all reads and use the same masks as the reads, so each view is bound
    // exactly when its child was re-read.
    if ((dirtyFlags & 0x16L) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.permissionDescription, permissionsComponentPermissionDescriptionTextViewModel);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.permissionTitle, permissionsComponentPermissionTitleTextViewModel);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.settings, permissionsComponentSettingsButtonViewModel);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. Pending bits are replaced by 0x10, which every mask includes, so
      // the next pass rebinds all three views.
      mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id changes nothing and returns false.
    if (BindingVariableIds.viewModel == variableId) {
      PermissionsComponent ViewModel = (PermissionsComponent) variable;
      // Registering under slot 2 makes a whole-object change on the view model reach
      // onChangeViewModel, which sets the same 0x4 bit.
      updateRegistration(2, ViewModel);
      this.mViewModel = ViewModel;
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(BindingVariableIds.viewModel);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.permissionTitle
      flag 1 (0x2L): viewModel.permissionDescription
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): viewModel.settings
      flag 4 (0x10L): null
    flag mapping end*/
}
