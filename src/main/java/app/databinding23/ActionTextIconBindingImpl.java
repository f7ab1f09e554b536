/*
 * Binds a ViewModelBrick and a ClickableItem onto a LinearLayout that holds an ActionTextComponent
 * and an ImageView. setVariable and onFieldChange only record which inputs changed, as bits in
 * mDirtyFlags, and then request a rebind. executeBindings later snapshots those bits and updates
 * just the affected views. The brick's nested ComponentViewModel is observed in local slot 0, the
 * brick in slot 1 and the item in slot 2, so a change in any of them reaches onFieldChange with
 * that index. Every read and write of the flags happens under the object's monitor.
 */
package app.databinding23;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.jossandmain.R;

import ui.components.ids.ViewIds;
import app.settings.items.ClickableItem;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.ids3.BrickFactory.ViewModelBrick;

public class ActionTextIconBindingImpl extends ActionTextIconBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;

  private final ActionTextComponent mboundView1;

  private final ImageView mboundView2;

  /**
   * Bits: 0x1 nested component model changed, 0x2 action-text brick, 0x4 icon item, 0x8 full
   * invalidation. The field starts with all bits set, but the constructor's invalidateAll replaces
   * that with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActionTextIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three views are mapped: index 0 is the root layout, 1 the action-text component and 2 the
    // icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActionTextIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ActionTextComponent) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    // Storing the binding under R.id.dataBinding lets it be found later from the root view.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty so the first pass binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs. 0x8 on its own sets off both branches of executeBindings,
        // because it is part of both masks, 0xb and 0xc.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    // Starts true and is cleared only when the id matches neither variable, so a caller can tell
    // that the id does not belong to this layout.
    boolean variableSet = true;
    if (ViewIds.actionTextViewModel == variableId) {
      ViewModelBrick actionTextViewModel = (ViewModelBrick) variable;
      // Moves slot 1's observation to the new brick, so notifications from the old brick stop and
      // the new brick's arrive as localFieldId 1.
      updateRegistration(1, actionTextViewModel);
      this.mActionTextViewModel = actionTextViewModel;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(ViewIds.actionTextViewModel);
      requestRebind();
    }
    else if (ViewIds.iconViewModel == variableId) {
      ClickableItem iconViewModel = (ClickableItem) variable;
      updateRegistration(2, iconViewModel);
      this.mIconViewModel = iconViewModel;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(ViewIds.iconViewModel);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A true result tells the base class to schedule a rebind; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeActionTextViewModelComponentViewModel((ComponentViewModel) object, fieldId);
      case 1 :
        return onChangeActionTextViewModel((ViewModelBrick) object, fieldId);
      case 2 :
        return onChangeIconViewModel((ClickableItem) object, fieldId);
    }
    return false;
  }

  /**
   * Only whole-object (_all) notifications are tracked; single-property ids are ignored for all
   * three observed sources.
   */
  private boolean onChangeActionTextViewModelComponentViewModel(ComponentViewModel object,
      int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeActionTextViewModel(ViewModelBrick object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIconViewModel(ClickableItem object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
      // bits and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ComponentViewModel componentViewModelActionTextViewModel = null;
    ViewModelBrick actionTextViewModel = mActionTextViewModel;
    int iconViewModelVisibility = 0;
    ClickableItem iconViewModel = mIconViewModel;
    android.view.View.OnClickListener iconViewModelAndroidViewViewOnClickListener = null;

    // 0xb = 0x8 | 0x2 | 0x1: a new brick, a change inside its component model or a full
    // invalidation re-reads the component model.
    if ((dirtyFlags & 0xbL) != 0) {
      if (actionTextViewModel != null) {
        // read actionTextViewModel.componentViewModel
        componentViewModelActionTextViewModel = actionTextViewModel.getComponentViewModel();
      }
      // Re-registers slot 0 on the current nested model, or on null when the brick is null, so the
      // previous model no longer sets bit 0x1.
      updateRegistration(0, componentViewModelActionTextViewModel);
    }
    // 0xc = 0x8 | 0x4. With a null item the defaults stay: visibility 0 (View.VISIBLE) and no
    // click listener.
    if ((dirtyFlags & 0xcL) != 0 && iconViewModel != null) {
      // read iconViewModel.visibility
      iconViewModelVisibility = iconViewModel.getVisibility();
      // read iconViewModel::onClick
      iconViewModelAndroidViewViewOnClickListener = new android.view.View.OnClickListener() {
          @Override
          public void onClick(android.view.View arg0) {
            // Uses the item read at the start of this pass; a later setVariable sets 0x4, which
            // builds a new listener.
            iconViewModel.onClick(arg0);
          }
      };
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // Receives null when the brick or its component model is missing.
      BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, componentViewModelActionTextViewModel);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView2.setOnClickListener(iconViewModelAndroidViewViewOnClickListener);
      this.mboundView2.setVisibility(iconViewModelVisibility);
    }
  }

  static {
    // This layout has neither included layouts nor views looked up only by id.
    sIncludes = null;
    sViewsWithIds = null;
  }

}
