/*
 * Keeps a category item's image, label and click handlers in step with its CategoryViewModel. The
 * setVariable method and property-change callbacks do not touch the views; each sets bits in
 * mDirtyFlags and asks for a rebind. Later, executeBindings takes and clears those bits and
 * updates only the views their bits cover. Bit 0x1 means the whole view model changed, 0x2 the
 * click listener, 0x4 the image id, 0x8 the text, and 0x10 a full invalidate. Every flag access
 * happens under the object's lock, because change callbacks and binding runs can interleave.
 */
package app.category.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.ui.ids.ViewIds;
import app.category.view.CategoryViewModel;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import androidx.databinding.DataBindingComponent;

public class CategoryItemBindingImpl extends CategoryItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final android.widget.FrameLayout mboundView0;
    
  /**
   * Starting at -1 sets every bit, so the binding reports pending work even before the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four views are mapped from the layout: index 0 is the root frame layout, then the image, the
    // text and the arrow in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  // the views are mapped once and then handed to the real constructor
  private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field is declared, slot 0, which setVariable later registers for the
    // view model.
    super(bindingComponent, root, 1
        , (WFSimpleDraweeView) bindings[1]
        , (WFTextView) bindings[2]
        , (AppCompatImageButton) bindings[3]
        );
    // Clearing the tags drops the markers the layout used to identify views during mapping, so the
    // tags are free again for other use.
    this.categoryImage.setTag(null);
    this.categoryText.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rightArrow.setTag(null);
    // Tagging the root with this binding lets the binding be looked up again from the inflated
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work; zero means every view matches the last
      // read of the view model.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing is enough because 0x10 is in every mask that executeBindings
      // tests, so the next pass rewrites the image, the text and both listeners.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int bindingIdForField) {
    // Slot 0 is the only registered field, so changes from any other slot are reported as not
    // handled.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((CategoryViewModel) object, bindingIdForField);
    }
    return false;
  }
  private boolean onChangeViewModel(CategoryViewModel viewModel, int bindingIdForField) {
    // A change reported under the all-properties id marks the whole model dirty (0x1), which every
    // mask covers just as a new model does.
    if (bindingIdForField == ViewIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        }
        return true;
    }
    else if (bindingIdForField == ViewIds.onClickListener) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
        }
        return true;
    }
    else if (bindingIdForField == ViewIds.ireId) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
        }
        return true;
    }
    else if (bindingIdForField == ViewIds.text) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int bindingIdForField, Object variable) {
    if (ViewIds.viewModel == bindingIdForField) {
      CategoryViewModel viewModel = (CategoryViewModel) variable;
      // Registering slot 0 moves observation to the new view model, so its later property changes
      // arrive in onFieldChange; a null model just leaves nothing registered.
      updateRegistration(0, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Only ids for the view model are accepted; any other id returns false so the caller knows
      // the variable was not taken.
      notifyPropertyChanged(ViewIds.viewModel);
      requestRebind();
      return true;
    }
    return false;
  }

  /**
   * Executes pending bindings when requested.
   * The dirty flags are reset before proceeding to force observers to update.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared in one locked step, so a change arriving while the views are
    // being updated sets fresh bits and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ireIdFromViewModel = null;
    java.lang.String textFromViewModel = null;
    CategoryViewModel viewModel = mViewModel;
    View.OnClickListener viewModuleOnCategoryClickedViewClickListener = null;

    // Each mask joins one property bit with 0x1 and 0x10; for example, a text-only change (0x8)
    // meets 0x19 but not 0x15 or 0x13, so only the label is reread and reset.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {

          // With no view model the locals stay null, so the label, the image id and both listeners
          // are cleared rather than left stale.
          if (viewModel != null) {
            // read viewModel.getDataModel().getCategoryName()
            textFromViewModel = viewModel.getDataModel().getCategoryName();
          }
      }
      if ((dirtyFlags & 0x15L) != 0) {

          if (viewModel != null) {
            // read viewModel.getDataModel().getIreId()
            ireIdFromViewModel = viewModel.getDataModel().getIreId();
          }
      }
      if ((dirtyFlags & 0x13L) != 0) {

          if (viewModel != null) {
            // The lambda captures the local copy of the view model, so a click goes to the model
            // that was bound during this pass.
            viewModuleOnCategoryClickedViewClickListener =
                view -> viewModel.onCategoryClicked(view);
          }
      }
    }
    if ((dirtyFlags & 0x15L) != 0) {
      WFSimpleDraweeViewBindings.setIreId(this.categoryImage, ireIdFromViewModel);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, textFromViewModel);
    }
    // The root and the arrow share one listener, so a tap on either triggers the same category
    // click.
    if ((dirtyFlags & 0x13L) != 0) {
      this.mboundView0.setOnClickListener(viewModuleOnCategoryClickedViewClickListener);
      this.rightArrow.setOnClickListener(viewModuleOnCategoryClickedViewClickListener);
    }
  }
}
