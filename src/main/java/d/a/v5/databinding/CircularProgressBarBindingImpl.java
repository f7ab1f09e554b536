/*
 * Binds a circular progress view model to a frame holding a progress bar and a text label, and
 * updates only the views whose inputs changed. Change notifications from the observed view model,
 * and calls to setVariable or invalidateAll, set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes max, progress
 * (animated or direct) and text to the views. While no view model is set, a rebind writes 0 for
 * max and progress and null for the text.
 */
package d.a.v5.databinding;

import android.animation.ObjectAnimator;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.databinding24.BindingVariables;
import com.eldaza.jossandmain.R;
import com.eldaza.ugc.uicomponent.cicularprogresscomponent.CircularProgressBar;
import com.eldaza.ugc.uicomponent.cicularprogresscomponent.CircularProgressBarComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class CircularProgressBarBindingImpl extends CircularProgressBindingBase {
  /**
   * No included layouts and no id-only views are passed to mapBindings, so all three bound views
   * are found through their binding tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

      private static final SparseIntArray sViewsWithIds = null;
        // One bit per observed property; bit 32 requests a full rebind.
        private long mDirtyFlags;

      /**
       * Held for the life of the binding; after the constructor clears its tag, nothing in this
       * class reads it.
       */
      private final FrameLayout mboundView0;

  public CircularProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    // mapBindings fills an array of three views: index 0 is the root frame, 1 the progress bar and
    // 2 the text label, matching the casts in the private constructor.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  private CircularProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The 1 is the number of observable slots; slot 0 holds the view model registered in
    // setVariable.
    super(bindingComponent, view, 1, (CircularProgressBar) bindings[1], (WFTextView) bindings[2]);
    // All bits stay set until invalidateAll below narrows them to the full-rebind bit 32, which
    // every mask in executeBindings includes.
    this.mDirtyFlags = -1;
    FrameLayout frameLayout = (FrameLayout) bindings[0];
    this.mboundView0 = frameLayout;
    // Clears the layout tags that mapBindings used to locate each view.
    frameLayout.setTag(null);
    this.progressBar.setTag(null);
    this.txtProgress.setTag(null);
    // Storing the binding under R.id.dataBinding on the root lets code that holds only the root
    // view get this binding back.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Bits are copied and cleared together under the lock. A change that arrives while the views
    // are being updated then sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    String text = null;
    CircularProgressBarComponent.CircularProgressBarViewModel viewModel = this.mViewModel;
    int progress;
    boolean animate;
    int max;
    // Masks: 39 = 32|4|2|1 covers progress and animate, 41 = 32|8|1 covers max, 49 = 32|16|1
    // covers text, and 63 is their union. Bit 1 (new view model) and bit 32 (full rebind) are in
    // all three, so either one refreshes every view.
    if ((dirtyFlags & 63) != 0) {
      // Progress and animate share a mask, so a change to animateElement alone (bit 2) also
      // reapplies the current progress.
      if ((dirtyFlags & 39) != 0 && viewModel != null) {
        progress = viewModel.getDataModel().getProgress();
        animate = viewModel.getDataModel().getAnimateElement();
      } else {
        progress = 0;
        animate = false;
      }
      if ((dirtyFlags & 49) != 0 && viewModel != null) {
        text = viewModel.getDataModel().getText();
      }
      max = (dirtyFlags & 41) != 0 && viewModel != null ? viewModel.getDataModel().getMax() : 0;
    } else {
      max = 0;
      progress = 0;
      animate = false;
    }
    // Example: a max change sets only bit 8. 8 & 41 is nonzero while 8 & 39 and 8 & 49 are zero,
    // so only setMax runs. Max is applied before progress so that a new progress above the old max
    // is not clamped when both change in one pass.
    if ((dirtyFlags & 41) != 0) {
      this.progressBar.setMax(max);
    }
    if ((dirtyFlags & 39) != 0) {
      ProgressBar progressBar = this.progressBar;
      if (animate) {
        // ofInt with a single value animates the progress property from the bar's current value to
        // the target over 300 ms at constant speed. Without animate, the value is set at once.
        ObjectAnimator ofInt = ObjectAnimator.ofInt(progressBar, "progress", progress);
        ofInt.setDuration(300L);
        ofInt.setInterpolator(new LinearInterpolator());
        ofInt.start();
      } else {
        progressBar.setProgress(progress);
      }
    }
    if ((dirtyFlags & 49) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgress, text);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True between a change setting a bit and the executeBindings pass that clears it.
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because bit 32 alone already matches every mask, so older bits
      // add nothing.
      this.mDirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed object here; notifications from any other slot are ignored.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeViewModel((CircularProgressBarComponent.CircularProgressBarViewModel) object, fieldId);
  }

  private boolean onChangeViewModel(CircularProgressBarComponent.CircularProgressBarViewModel viewModel, int fieldId) {
    // Maps each reported property to its bit. Returning true makes the framework schedule a
    // rebind, while an unrelated id returns false and leaves the views untouched.
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        this.mDirtyFlags |= 1;
      }
      return true;
    } else if (fieldId == BindingVariables.animateElement) {
      synchronized (this) {
        this.mDirtyFlags |= 2;
      }
      return true;
    } else if (fieldId == BindingVariables.progress) {
      synchronized (this) {
        this.mDirtyFlags |= 4;
      }
      return true;
    } else if (fieldId == BindingVariables.max) {
      synchronized (this) {
        this.mDirtyFlags |= 8;
      }
      return true;
    } else if (fieldId != BindingVariables.text) {
      return false;
    } else {
      synchronized (this) {
        this.mDirtyFlags |= 16;
      }
      return true;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BindingVariables.viewModel == variableId) {
      CircularProgressBarComponent.CircularProgressBarViewModel viewModel = (CircularProgressBarComponent.CircularProgressBarViewModel) variable;
      // Moves observation in slot 0 to the new view model, so its property changes now arrive
      // through onFieldChange. Bit 1 is in every mask, so all three views refresh; any other
      // variable id returns false.
      updateRegistration(0, viewModel);
      this.mViewModel = viewModel;
      synchronized (this) {
        this.mDirtyFlags |= 1;
      }
      notifyPropertyChanged(BindingVariables.viewModel);
      requestRebind();
      return true;
    }
    return false;
  }
}
