/*
 * Binds a PromoTileViewModel to a frame layout holding one promo image, setting only the image's
 * visibility and ire id. Dirty bit 0 comes from setVariable and whole-object model events, bit 1
 * from invalidateAll; each path requests a rebind, and either bit makes executeBindings reread
 * both properties and apply them.
 */
package app.openbox.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.core.main.BR;
import obveza.viewmodel.PromoTileViewModel;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

public class PromoFrameBindingImpl extends PromoImageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final FrameLayout mboundView0;

  public PromoFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the frame root at 0 and the promo image at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PromoFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (WFSimpleDraweeView) bindings[1]
      );
    this.mDirtyFlags = -1L;
    FrameLayout __dummyTarget = (FrameLayout) bindings[0];
    this.mboundView0 = __dummyTarget;
    this.mboundView0.setTag(null);
    this.promoImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The flags end at 2 here, so the first pass, masked with 3, binds the image.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlag;
    synchronized (this) {
      dirtyFlag = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    String viewModelIreId = null;
    PromoTileViewModel viewModel = mViewModel;
    int viewModelVisibility = 0;

    // A null model leaves visibility 0 (View.VISIBLE) and a null ire id, so the image stays shown
    // with no id.
    if ((dirtyFlag & 3) != 0 && viewModel != null) {
      viewModelIreId = viewModel.getIreId();
      viewModelVisibility = viewModel.getVisibility();
    }
    if ((dirtyFlag & 3) != 0) {
      this.promoImage.setVisibility(viewModelVisibility);
      WFSimpleDraweeViewBindings.setIreId(this.promoImage, viewModelIreId);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int sourceId, Object listener, int fieldId) {
    if (sourceId != 0) {
      return false;
    }
    PromoTileViewModel viewModel = (PromoTileViewModel) listener;
    // Only whole-object events are handled; other field ids return false and no rebind follows.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel == variableId) {
      PromoTileViewModel viewModel = (PromoTileViewModel) variable;
      // Switches the observed model in slot 0 before storing it and marking bit 0.
      updateRegistration(0, viewModel);
      this.mViewModel = viewModel;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(BR.viewModel);
      requestRebind();
      return true;
    }
    return false;
  }

  // bit 0: viewModel, bit 1: invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
