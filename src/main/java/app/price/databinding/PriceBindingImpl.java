/*
 * Binds a RegistryProductPriceViewModel to the price layout: main and alternate prices, a progress
 * bar with its text, and a fulfillment label. Each change sets a bit in mDirtyFlags through
 * setVariable or onFieldChange, and requestRebind later runs executeBindings. That pass takes and
 * clears the bits, reads only the values whose bits are set, and writes them to the views. Four
 * TextViewModels and the view model occupy listener slots 0 to 4, which are re-registered on each
 * read so that newly read instances are observed.
 */
package app.price.databinding;

import app.core.main.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import bindingadapters.ProgressBarBindings;
import app.price.ViewIds;
import app.productcard.adapters.BindingAdaptersComponents;
import d.a.s.favorites.RegistryProductPriceViewModel;
import androidx.databinding.DataBindingComponent;

public class PriceBindingImpl extends PriceBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The guideline has an id rather than a binding tag, so its id is mapped to slot 6 of the
   * seven-slot array. Slots 0 to 5 are the layout's tagged views; for example, slot 1 is
   * priceComponentMain and slot 3 is the progress bar.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.guideline, 6);
  }

  private final ConstraintLayout contentLayout;

  private final TextComponent progressTextComponent;

  private final TextComponent fulfillmentLabelComponent;

  public PriceBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 registration slots match the indexes used by updateRegistration and onFieldChange,
    // which run from 0 to 4.
    super(bindingComponent, root, 5, (Guideline) bindings[6], (TextComponent) bindings[2], (TextComponent) bindings[1], (ProgressBar) bindings[3]);
    this.contentLayout = (ConstraintLayout) bindings[0];
    // The binding tags are only needed by mapBindings, so each bound view's tag is cleared once
    // mapping has read it.
    this.contentLayout.setTag(null);
    this.progressTextComponent = (TextComponent) bindings[4];
    this.progressTextComponent.setTag(null);
    this.fulfillmentLabelComponent = (TextComponent) bindings[5];
    this.fulfillmentLabelComponent.setTag(null);
    this.priceComponentAlt.setTag(null);
    this.priceComponentMain.setTag(null);
    this.progressBar.setTag(null);
    // Storing this binding on the root view under R.id.dataBinding lets it be looked up from that
    // view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting only bit 9 (0x200) is enough here, because every mask in executeBindings includes
      // it, so the next pass rewrites every view.
      mDirtyFlags = 0x200L;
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
    // viewModel is the only variable this binding accepts. Any other id returns false, so the
    // caller knows the value was not taken.
    if (app.price.BR.viewModel == variableId) {
      RegistryProductPriceViewModel viewModel = (RegistryProductPriceViewModel) variable;
      // Moves slot 4's listener to the new view model, so its property changes arrive through
      // onFieldChange case 4.
      updateRegistration(4, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
        // Bit 4 (0x10) is part of every mask in executeBindings, so a new view model recomputes
        // every value.
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(app.price.BR.viewModel);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int index, Object object, int fieldIndex) {
    boolean variable = false;
    // index is the registration slot. Slots 0 to 3 are the TextViewModels read in executeBindings
    // and slot 4 is the view model. An unknown slot returns false, so no rebind is requested.
    switch (index) {
      case 0:
        return onChangeProgressText((TextComponent.TextViewModel) object, fieldIndex);
      case 1:
        return onChangePriceLabelMain((TextComponent.TextViewModel) object, fieldIndex);
      case 2:
        return onChangePriceLabelAlt((TextComponent.TextViewModel) object, fieldIndex);
      case 3:
        return onChangeFulfillmentLabel((TextComponent.TextViewModel) object, fieldIndex);
      case 4:
        return onChangeViewModel((RegistryProductPriceViewModel) object, fieldIndex);
    }
    return variable;
  }
  private boolean onChangeProgressText(TextComponent.TextViewModel variable, int variableId) {
    // Only a whole-object change (BR._all) on this TextViewModel marks bit 0. Any more specific
    // property id on it returns false.
    if (variableId == app.price.BR._all) {
        synchronized(this) {
              mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangePriceLabelMain(TextComponent.TextViewModel variable, int variableId) {
    if (variableId == app.price.BR._all) {
        synchronized(this) {
              mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangePriceLabelAlt(TextComponent.TextViewModel variable, int variableId) {
    if (variableId == app.price.BR._all) {
        synchronized(this) {
              mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeFulfillmentLabel(TextComponent.TextViewModel variable, int variableId) {
    if (variableId == app.price.BR._all) {
        synchronized(this) {
              mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  /**
   * Maps each view model property id to the bit of the view it feeds. The label properties reuse
   * the bits of their TextViewModel slots; for example, priceLabelMain sets 0x2 like a change
   * reported through slot 1, so either path rebinds priceComponentMain.
   */
  private boolean onChangeViewModel(RegistryProductPriceViewModel variable, int variableId) {
    if (variableId == app.price.BR._all) {
        synchronized(this) {
              mDirtyFlags |= 0x10L;
        }
        return true;
    }
    else if (variableId == app.price.BR.priceLabelMain) {
        synchronized(this) {
              mDirtyFlags |= 0x2L;
        }
        return true;
    }
    else if (variableId == app.price.BR.priceLabelAltVisibility) {
        // The visibility and progress properties have no listener slot. They use bits of their
        // own: 0x20, 0x40, 0x80 and 0x100.
        synchronized(this) {
              mDirtyFlags |= 0x20L;
        }
        return true;
    }
    else if (variableId == app.price.BR.priceLabelAlt) {
        synchronized(this) {
              mDirtyFlags |= 0x4L;
        }
        return true;
    }
    else if (variableId == app.price.BR.progressBarVisibility) {
        synchronized(this) {
              mDirtyFlags |= 0x40L;
        }
        return true;
    }
    else if (variableId == app.price.BR.progressBarProgress) {
        synchronized(this) {
              mDirtyFlags |= 0x80L;
        }
        return true;
    }
    else if (variableId == app.price.BR.progressText) {
        synchronized(this) {
              mDirtyFlags |= 0x1L;
        }
        return true;
    }
    else if (variableId == app.price.BR.fulfillmentVisibility) {
        synchronized(this) {
              mDirtyFlags |= 0x100L;
        }
        return true;
    }
    else if (variableId == app.price.BR.fulfillmentLabel) {
        synchronized(this) {
              mDirtyFlags |= 0x8L;
        }
        return true;
    }
    // Any other property id marks nothing and requests no rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock. A change that arrives during this pass sets
      // fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when viewModel is null. Because 0 is View.VISIBLE, every view then
    // shows, with a null TextViewModel and zero progress.
    int viewModelFulfillmentVisibility = 0;
    TextComponent.TextViewModel viewModelProgressText = null;
    int viewModelProgressBarVisibility = 0;
    TextComponent.TextViewModel viewModelPriceLabelMain = null;
    int viewModelPriceLabelAltVisibility = 0;
    int viewModelProgressBarProgress = 0;
    TextComponent.TextViewModel viewModelPriceLabelAlt = null;
    TextComponent.TextViewModel viewModelFulfillmentLabel = null;
    RegistryProductPriceViewModel viewModel = mViewModel;

    // 0x3ff covers all ten bits, so every needed value is read before any view is written.
    if ((dirtyFlags & 0x3ffL) != 0) {

        // 0x310 combines bits 4, 8 and 9: a new view model, a fulfillmentVisibility change or a
        // full rebind. For example, progress hidden with a count of 1 gives GONE, while a count of
        // 2, or visible progress, keeps the label VISIBLE.
        if ((dirtyFlags & 0x310L) != 0) {
            // hidden while the progress is hidden and the count is at most one
            if (viewModel != null && !viewModel.getDetail().isProgressVisible()
                    && viewModel.getDetail().getCount() <= 1) {
                viewModelFulfillmentVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x211L) != 0) {
            if (viewModel != null) {
                // read viewModel.progressText
                viewModelProgressText = viewModel.getProgressText();
            }
            // Re-registering slot 0 moves the listener to the TextViewModel just read, or detaches
            // it when the value is null. After that, edits to the previous object no longer
            // trigger rebinds.
            updateRegistration(0, viewModelProgressText);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            // The progress bar and its text hide together whenever the detail's progress is not
            // visible.
            if (viewModel != null && !viewModel.getDetail().isProgressVisible()) {
                viewModelProgressBarVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x212L) != 0) {
            if (viewModel != null) {
                // read viewModel.priceLabelMain
                viewModelPriceLabelMain = viewModel.getPriceLabelMain();
            }
            updateRegistration(1, viewModelPriceLabelMain);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            // The alternate price shows only when progress is visible and the alternate price is
            // not hidden. For example, visible progress with the alternate price hidden gives
            // GONE.
            if (viewModel != null && (!viewModel.getDetail().isProgressVisible()
                    || viewModel.getDetail().isAltPriceHidden())) {
                viewModelPriceLabelAltVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x290L) != 0) {
            if (viewModel != null) {
                // Progress is read only when bit 4, 7 or 9 is set, so other changes leave the
                // bar's value alone.
                viewModelProgressBarProgress = viewModel.getDetail().getProgress();
            }
        }
        if ((dirtyFlags & 0x214L) != 0) {
            if (viewModel != null) {
                // read viewModel.priceLabelAlt
                viewModelPriceLabelAlt = viewModel.getPriceLabelAlt();
            }
            updateRegistration(2, viewModelPriceLabelAlt);
        }
        if ((dirtyFlags & 0x218L) != 0) {
            if (viewModel != null) {
                // read viewModel.fulfillmentLabel
                viewModelFulfillmentLabel = viewModel.getFulfillmentLabel();
            }
            updateRegistration(3, viewModelFulfillmentLabel);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x250L) != 0) {
        this.progressTextComponent.setVisibility(viewModelProgressBarVisibility);
        this.progressBar.setVisibility(viewModelProgressBarVisibility);
    }
    if ((dirtyFlags & 0x211L) != 0) {
        this.progressTextComponent.setComponentViewModel(viewModelProgressText);
    }
    if ((dirtyFlags & 0x310L) != 0) {
        this.fulfillmentLabelComponent.setVisibility(viewModelFulfillmentVisibility);
    }
    if ((dirtyFlags & 0x218L) != 0) {
        this.fulfillmentLabelComponent.setComponentViewModel(viewModelFulfillmentLabel);
    }
    if ((dirtyFlags & 0x230L) != 0) {
        this.priceComponentAlt.setVisibility(viewModelPriceLabelAltVisibility);
    }
    if ((dirtyFlags & 0x214L) != 0) {
        this.priceComponentAlt.setComponentViewModel(viewModelPriceLabelAlt);
    }
    if ((dirtyFlags & 0x212L) != 0) {
        this.priceComponentMain.setComponentViewModel(viewModelPriceLabelMain);
    }
    if ((dirtyFlags & 0x290L) != 0) {
        ProgressBarBindings.bindProgress(this.progressBar, viewModelProgressBarProgress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.progressText
      flag 1 (0x2L): viewModel.priceLabelMain
      flag 2 (0x4L): viewModel.priceLabelAlt
      flag 3 (0x8L): viewModel.fulfillmentLabel
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): viewModel.priceLabelAltVisibility
      flag 6 (0x40L): viewModel.progressBarVisibility
      flag 7 (0x80L): viewModel.progressBarProgress
      flag 8 (0x100L): viewModel.fulfillmentVisibility
      flag 9 (0x200L): invalidate all
    flag mapping end*/
}
