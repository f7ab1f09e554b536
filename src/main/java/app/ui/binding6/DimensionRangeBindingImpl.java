/*
 * Binds a MeasurementItem to a row with a label and two text inputs for a low and a high bound.
 * setVariable, the observable callbacks and invalidateAll only set bits in mDirtyFlags and request
 * a rebind; executeBindings later reads and clears those bits and writes only the views whose bits
 * are set. The two TextInputViewModel objects are created from the item, cached in fields and
 * observed in slots 0 and 2, while the item itself sits in slot 1. Bit 0x1 is the high input, 0x2
 * the item, 0x4 the low input and 0x8 a full refresh.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.browse.ResourceIds;
import app.ui.res.ViewIds;
import browse.filter.ui.MeasurementItem;
import search.filter.model.RangeFilterOption;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;

import java.util.Locale;

import kotlin.text.StringsKt;

public class DimensionRangeBindingImpl extends DimensionRangeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the 'to' text view is looked up by id; index 4 is where mapBindings places it, matching
    // the bindings[4] cast in the constructor.
    sViewsWithIds.put(ResourceIds.to_text_view, 4);
  }
  // views
  private final ConstraintLayout mboundView0;
  // variables
  private long mDirtyFlags = -1;
  /**
   * Cached high-bound input model, reused across rebinds until the item changes or reports
   * highValueTextInputViewModel, which nulls it so createMaxInput runs again.
   */
  private TextInputComponent.TextInputViewModel mHighValueInputViewModel;
  private TextInputComponent.TextInputViewModel mLowValueInputViewModel;
  public DimensionRangeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DimensionRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots: high input (0), item (1) and low input (2).
    super(bindingComponent, root, 3
        , (TextInputComponent) bindings[3]
        , (TextComponent) bindings[1]
        , (TextInputComponent) bindings[2]
        , (TextComponent) bindings[4]
        );
    this.dimensionHighValueLayout.setTag(null);
    this.dimensionLabelTextView.setTag(null);
    this.dimensionLowValueLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets DataBindingUtil find it again
    // from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (ViewIds.viewModel == variableId) {
      // Registering the new item in slot 1 routes its notifications to onFieldChange case 1; bit
      // 0x2 then marks the label and both inputs stale.
      updateRegistration(1, (MeasurementItem) variable);
      this.mViewModel = (MeasurementItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(ViewIds.viewModel);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs, since 0x8 alone is enough: every mask tested in executeBindings
      // includes it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 high input, 1 item, 2 low input; any
    // other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHighValueInput((TextInputComponent.TextInputViewModel) object, fieldId);
      case 1 :
        return onChangeViewModel((MeasurementItem) object, fieldId);
      case 2 :
        return onChangeViewModelLowValueInput((TextInputComponent.TextInputViewModel) object, fieldId);
    }
    return false;
  }


  private boolean onChangeViewModelHighValueInput(TextInputComponent.TextInputViewModel object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(MeasurementItem object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == ViewIds.lowValueTextInputViewModel) {
      synchronized(this) {
        // Dropping the cache matters: with only bit 0x4 set, executeBindings would otherwise reuse
        // the old low model instead of calling createMinInput for the new one.
        mLowValueInputViewModel = null;
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == ViewIds.highValueTextInputViewModel) {
      synchronized(this) {
        mHighValueInputViewModel = null;
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLowValueInput(TextInputComponent.TextInputViewModel object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  // This method is the only place where the binding expressions against the variables
  // are evaluated. Everything else will only pass on the local variates.
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so changes arriving while views are written set
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // variables
    java.lang.String viewModelDimensionName;
    TextInputComponent.TextInputViewModel viewModelLowValueTextInputViewModel;
    TextInputComponent.TextInputViewModel viewModelHighValueTextInputViewModel;
    MeasurementItem viewModel = mViewModel;
    // 0xf is every bit; with none set nothing is computed and all three locals stay null.
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xb covers the high input, the view model and everything. The input model is rebuilt only
      // for the view model or everything, kept when it reports its own change, and registered in
      // slot 0, so its own changes set 0x1.
      if ((dirtyFlags & 0xbL) != 0) {
        // Example: flags 0x1 give 0x1 & 0xa == 0, so a non-null cache is reused; flags 0x2 or 0x8
        // hit 0xa and call createMaxInput, and a null item yields a null model.
        if ((dirtyFlags & 0xaL) == 0 && mHighValueInputViewModel != null) {
          viewModelHighValueTextInputViewModel = mHighValueInputViewModel;
        }
        else {
          viewModelHighValueTextInputViewModel = ((viewModel != null) ? viewModel.createMaxInput() : null);
        }
        mHighValueInputViewModel = viewModelHighValueTextInputViewModel;
        // Re-registering slot 0 moves the listener from the previous input model to the current
        // one, or drops it when the model is null.
        updateRegistration(0, viewModelHighValueTextInputViewModel);
      }
      else {
        viewModelHighValueTextInputViewModel = null;
      }
      // the label is the upper-cased option name, followed by the unit when one is set
      if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
        // Example: option name "width" with unit "cm" gives "WIDTH (cm)", while a blank unit gives
        // "WIDTH"; upper-casing follows the device locale. The data model is cast to
        // RangeFilterOption, so any other type throws ClassCastException.
        if (!StringsKt.isBlank(viewModel.getDataModel().getUnitName())) {
          java.lang.String optionName = ((RangeFilterOption) viewModel.getDataModel()).optionName;
          java.lang.String upperCaseName = optionName.toUpperCase(Locale.getDefault());
          viewModelDimensionName = upperCaseName + " (" + viewModel.getDataModel().getUnitName() + ")";
        }
        else {
          java.lang.String optionName = ((RangeFilterOption) viewModel.getDataModel()).optionName;
          viewModelDimensionName = optionName.toUpperCase(Locale.getDefault());
        }
      }
      else {
        viewModelDimensionName = null;
      }
      // 0xe covers the low input, the view model and everything, kept alike.
      if ((dirtyFlags & 0xeL) != 0) {
        if ((dirtyFlags & 0xaL) == 0 && mLowValueInputViewModel != null) {
          viewModelLowValueTextInputViewModel = mLowValueInputViewModel;
        }
        else {
          viewModelLowValueTextInputViewModel = ((viewModel != null) ? viewModel.createMinInput() : null);
        }
        mLowValueInputViewModel = viewModelLowValueTextInputViewModel;
        updateRegistration(2, viewModelLowValueTextInputViewModel);
      }
      else {
        viewModelLowValueTextInputViewModel = null;
      }
    }
    else {
      viewModelLowValueTextInputViewModel = null;
      viewModelDimensionName = null;
      viewModelHighValueTextInputViewModel = null;
    }
    // Each view is written only under its own mask, so a change reported by one input model leaves
    // the other input and the label untouched.
    if ((dirtyFlags & 0xbL) != 0) {
      this.dimensionHighValueLayout.setComponentViewModel(viewModelHighValueTextInputViewModel);
    }
    // The label depends only on the item, so only bit 0x2 or 0x8 rewrites it.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.dimensionLabelTextView, viewModelDimensionName);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.dimensionLowValueLayout.setComponentViewModel(viewModelLowValueTextInputViewModel);
    }
  }
}
