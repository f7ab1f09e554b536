/*
 * Binds a color swatch layout (a LinearLayout root, a CardView and an ImageComponent) to a
 * ColorProductViewModel. setViewModel and observable change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. Bit 0x1 means the view model was replaced or reported a
 * change, 0x2 means its image view model reported a change, and invalidateAll sets 0x4. Local
 * field 0 observes the view model and local field 1 observes the image view model it returns.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.jossandmain.R;

import app.brand.ViewIds;
import app.brivetec.cards.ColorProductViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

public class ColorSwatchBinding2 extends ColorSwatchBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final CardView mboundView1;
  /**
   * All bits are set until the constructor's invalidateAll call narrows this to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ColorSwatchBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // The array size of 3 matches the indexes read below: 0 is the root LinearLayout, 1 the
    // CardView and 2 the image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ColorSwatchBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Two local fields: 0 for the ColorProductViewModel and 1 for its image view model;
    // onFieldChange switches on these same ids.
    super(bindingComponent, root, 2, (ImageComponent) bindings[2]);
    this.colorProductImage.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CardView) bindings[1];
    this.mboundView1.setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets data-binding lookups on this
    // view return this instance.
    root.setTag(R.id.dataBinding, this);
    // Setting only 0x4 still matches both masks in executeBindings, so the first pass binds the
    // image and the click listener.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshotting and zeroing under the lock keeps bits set by another thread during this pass
    // for the next pass instead of losing them.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    View.OnClickListener holderListenerViewModel = null;
    final ColorProductViewModel viewModel = mViewModel;
    ImageComponent.ImageViewModel imageViewModelViewModel = null;
    if ((dirtyFlags & 0x7L) != 0) {
      // The listener depends only on the view model itself, so it is rebuilt for 0x1 or 0x4 but
      // not for an image-only change (0x2). In that case the setOnClickListener step below is
      // skipped as well, and the current listener stays.
      if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
        // The lambda captures the view model read in this pass, so clicks keep going to it until a
        // later pass replaces the listener.
        holderListenerViewModel = view -> viewModel.onProductClicked(view);
      }
      if (viewModel != null) {
        imageViewModelViewModel = viewModel.getImageComponentViewModel();
      }
      // This runs even when viewModel is null, so field 1 moves to the new image view model or
      // stops observing when there is none.
      updateRegistration(1, imageViewModelViewModel);
    }

    // Any of the three bits rebinds the image. For example, flags of 0x2 after the image view
    // model fires skip the listener but still re-read and rebind the image.
    if ((dirtyFlags & 0x7L) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.colorProductImage, imageViewModelViewModel);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView1.setOnClickListener(holderListenerViewModel);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This stays true from construction until executeBindings clears the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // The ids match the updateRegistration calls: 0 in setViewModel and 1 in executeBindings. Any
    // other id is ignored.
    switch (localFieldId)  {
      case 0 :
        return onChangeViewModel(((ColorProductViewModel) object), fieldId);
      case 1 :
        return onChangeViewModelImageViewModel(((ImageComponent.ImageViewModel) object), fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(ColorProductViewModel ViewModel, int fieldId) {
    // Only a whole-object notification marks the binding dirty; a change to a single named
    // property returns false and triggers no rebind.
    if (fieldId == ViewIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImageViewModel(ImageComponent.ImageViewModel ViewModelImageViewModel, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int fieldId, final Object object) {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; returning false for any other id tells the caller
    // this layout has no such variable.
    if (ViewIds.viewModel == fieldId) {
      setViewModel((ColorProductViewModel) object);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(final ColorProductViewModel ViewModel) {
    // Observation switches to the new object first, so changes from the previous view model no
    // longer mark this binding dirty.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ViewIds.viewModel);
    requestRebind();
  }

}
