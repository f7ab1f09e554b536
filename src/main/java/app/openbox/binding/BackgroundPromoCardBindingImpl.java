/*
 * Binds a PromoTileViewModel to a card with a background image and a promo image, and also paints
 * the background image with the model's background color. Dirty bit 0 is set by setVariable and by
 * whole-object change events from the observed model, bit 1 by invalidateAll, and each path asks
 * for a rebind. executeBindings takes and clears the flags under the lock, then, if either bit was
 * set, reads every model property and writes all views in one pass.
 */
package app.openbox.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.binding.DraweeBindingAdapters;
import bindingadapters.WFSimpleDraweeViewBindings;
import bindingadapters.ViewBindings;
import app.core.main.BR;
import obveza.viewmodel.PromoTileViewModel;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

public class BackgroundPromoCardBindingImpl extends BackgroundPromoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final CardView mboundView0;

  public BackgroundPromoCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The three-slot array holds the card root at 0, the promo image at 1 and the background image
    // at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BackgroundPromoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (WFSimpleDraweeView) bindings[2]
      , (WFSimpleDraweeView) bindings[1]
      );
    this.mDirtyFlags = -1L;
    this.backgroundImage.setTag(null);
    CardView __dummyTarget = (CardView) bindings[0];
    this.mboundView0 = __dummyTarget;
    this.mboundView0.setTag(null);
    this.promoImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // invalidateAll replaces the -1 with 2; 2 & 3 is nonzero, so the first executeBindings still
    // writes every view.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlag;
    // Reading and zeroing the flags under one lock means a change flagged while the views below
    // are being updated is kept for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlag = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    PromoTileViewModel viewModel = mViewModel;
    int viewModelBackgroundColorAndroidViewViewInt = 0;
    int viewModelPlaceholderColor = 0;
    String viewModelBackgroundIreId = null;
    int viewModelVisibility = 0;
    Integer viewModelBackgroundColor = null;
    String viewModelIreId = null;
    View.OnClickListener viewModelOnClickListenerAndroidViewViewOnClickListenerJavaLangStringAndroidUtilColorColorTrueFalse = null;

    // Both bits lead to the same work: the layout has no per-property flags, so any change rereads
    // all six properties.
    if ((dirtyFlag & 3) != 0) {
      if (viewModel != null) {
        viewModelIreId = viewModel.getIreId();
        viewModelOnClickListenerAndroidViewViewOnClickListenerJavaLangStringAndroidUtilColorColorTrueFalse = viewModel.getOnClickListener();
        viewModelBackgroundIreId = viewModel.getBackgroundIreId();
        viewModelVisibility = viewModel.getVisibility();
        viewModelPlaceholderColor = viewModel.getPlaceholderColor();
        viewModelBackgroundColor = viewModel.getBackgroundColor();
      }
      // a missing background color becomes 0
      viewModelBackgroundColorAndroidViewViewInt = safeUnbox(viewModelBackgroundColor);
    }
    if ((dirtyFlag & 3) != 0) {
      this.backgroundImage.setVisibility(viewModelVisibility);
      // With a null model the unboxed color is 0, so setBackgroundColorValue receives the same 0
      // it gets for a model with no color.
      ViewBindings.setBackgroundColorValue(this.backgroundImage, viewModelBackgroundColorAndroidViewViewInt);
      WFSimpleDraweeViewBindings.setIreId(this.backgroundImage, viewModelBackgroundIreId);
      // The listener is set on the card root rather than on either image; a null model clears it
      // with null.
      this.mboundView0.setOnClickListener(viewModelOnClickListenerAndroidViewViewOnClickListenerJavaLangStringAndroidUtilColorColorTrueFalse);
      WFSimpleDraweeViewBindings.setIreId(this.promoImage, viewModelIreId);
      DraweeBindingAdapters.setPlaceholderColorRes(this.promoImage, viewModelPlaceholderColor);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the 2 left by invalidateAll, counts as pending.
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
    // Only whole-object notifications are handled; a change to one named property returns false
    // and triggers no rebind.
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
      // updateRegistration on slot 0 drops the listener on any previous model and listens to this
      // one, so an old model stops marking this binding dirty.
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
