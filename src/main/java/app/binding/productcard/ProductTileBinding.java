/*
 * Binds a product tile (card root, constraint container, title, description, header over the
 * image, forward icons, image, overlay and two groups) to an ImageWithCtaViewModel. The view model
 * and each of five child view models it returns are observed as local fields, and a change on one
 * sets its own bit in mDirtyFlags; setVariable sets 0x20 and invalidateAll sets 0x40.
 * executeBindings takes and clears the flags under the lock, re-reads and re-registers only the
 * children whose masks match, then calls only the matching binding adapters. Each mask joins a
 * child's bit with 0x60, so a new view model or a full invalidation refreshes everything.
 */
package app.binding.productcard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.image.ImageComponentLegacy;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.brand.LayoutIds;
import app.brand.ViewIds;
import app.brivetec.cards.ImageWithCtaViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

public class ProductTileBinding extends ImageCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the overlay view is found by id rather than by tag; it lands at index 10 and, with no
   * setTag call, is passed on as a plain View.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(LayoutIds.overlay, 10);
  }

  private final CardView mboundView0;
  private final ConstraintLayout mboundView1;
  private long mDirtyFlags = -1L;

  public ProductTileBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // There are 11 slots: indexes 0 to 9 for the views located by tag and 10 for the overlay.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ProductTileBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Six local fields: 0 to 4 for the child view models registered in executeBindings and 5 for
    // the ImageWithCtaViewModel registered in setVariable.
    super(bindingComponent, root, 6, (TextComponent) bindings[8], (ImageComponent) bindings[9], (ImageComponent) bindings[4], (Group) bindings[6], (Group) bindings[5], (ImageComponentLegacy) bindings[2], (View) bindings[10], (TextComponent) bindings[7], (TextComponent) bindings[3]);
    this.description.setTag(null);
    this.forwardIcon.setTag(null);
    this.forwardIconOnImage.setTag(null);
    this.groupBelowImage.setTag(null);
    this.groupOnImage.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.title.setTag(null);
    this.titleOnImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Setting only 0x40, a bit inside every mask below, makes the first pass bind all views.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing under the lock keeps bits set by another thread during this pass for the
    // next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ImageWithCtaViewModel viewModel = mViewModel;
    TextComponent.TextViewModel headerTextOverImageViewModel = null;
    View.OnClickListener holderListener = null;
    ImageComponent.ImageViewModel forwardIconViewModel = null;
    // These default to 0, which equals View.VISIBLE, so with a null view model both groups and the
    // description are shown.
    int holderImageHeaderVisible = 0;
    int holderDescriptionVisible = 0;
    TextComponent.TextViewModel headerTextViewModel = null;
    TextComponent.TextViewModel descriptionViewModel = null;
    ImageComponentLegacy.ImageViewModel imageViewViewModel = null;
    // 0x7f is the union of all seven bits, so an empty snapshot reads nothing.
    if ((dirtyFlags & 0x7fL) != 0) {
      // only set variable when there is dependency
      if ((dirtyFlags & 0x61L) != 0) {
        if (viewModel != null) {
          // read viewModel.getHeaderTextOverTheImageViewModel()
          headerTextOverImageViewModel = viewModel.getHeaderTextOverTheImageViewModel();
        }
        // Registering even a null result drops the observer on the previous child object.
        updateRegistration(0, headerTextOverImageViewModel);
      }
      // only set variable when there is dependency
      if ((dirtyFlags & 0x62L) != 0) {
        if (viewModel != null) {
          // read viewModel.getForwardIconViewModel()
          forwardIconViewModel = viewModel.getForwardIconViewModel();
        }
        updateRegistration(1, forwardIconViewModel);
      }
      // only set variable when there is dependency
      if ((dirtyFlags & 0x60L) != 0) {
        if (viewModel != null) {
          // read viewModel.getClickListener()
          holderListener = viewModel.getClickListener();
          holderImageHeaderVisible = viewModel.getShowHeaderOverImage();
          holderDescriptionVisible = viewModel.getDescriptionVisibility();
        }
      }
      // only set variable when there is dependency
      if ((dirtyFlags & 0x64L) != 0) {
        if (viewModel != null) {
          // read viewModel.getHeaderTextView()
          headerTextViewModel = viewModel.getHeaderTextView();
        }
        updateRegistration(2, headerTextViewModel);
      }
      // only set variable when there is dependency
      if ((dirtyFlags & 0x68L) != 0) {
        if (viewModel != null) {
          // read viewModel.getDescriptionView()
          descriptionViewModel = viewModel.getDescriptionView();
        }
        updateRegistration(3, descriptionViewModel);
      }
      // only set variable when there is dependency
      if ((dirtyFlags & 0x70L) != 0) {
        if (viewModel != null) {
          // read viewModel.getImageView()
          imageViewViewModel = viewModel.getImageView();
        }
        updateRegistration(4, imageViewViewModel);
      }
    }
    // This branch runs only for 0x20 or 0x40, and bindImageView receives the view model even when
    // it is null.
    if ((dirtyFlags & 0x60L) != 0) {
      this.description.setVisibility(holderDescriptionVisible);
      // groupBelowImage takes the same visibility value as the description.
      this.groupBelowImage.setVisibility(holderDescriptionVisible);
      this.groupOnImage.setVisibility(holderImageHeaderVisible);
      ImageWithCtaViewModel.bindImageView(this.image, viewModel);
      this.mboundView1.setOnClickListener(holderListener);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.description, descriptionViewModel);
    }
    // A single forward icon view model feeds both the below-image icon and the on-image icon.
    if ((dirtyFlags & 0x62L) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.forwardIcon, forwardIconViewModel);
      BindingAdaptersComponents.bindComponentViewModel(this.forwardIconOnImage, forwardIconViewModel);
    }
    // Worked case: the view model notifies imageView, so the flags become 0x10 and only the 0x70
    // branches run. getImageView is re-read, re-registered on field 4 and rebound, while the
    // texts, icons, visibility and listener stay as they were.
    if ((dirtyFlags & 0x70L) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.image, imageViewViewModel);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.title, headerTextViewModel);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.titleOnImage, headerTextOverImageViewModel);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // The case ids match the updateRegistration indexes, and the bit each handler sets decides
    // which masks in executeBindings fire.
    switch (localFieldId)  {
      case 0 :
        return onChangeViewModelHeaderTextOverTheImageViewModel(((TextComponent.TextViewModel) object), fieldId);
      case 1 :
        return onChangeViewModelForwardIconViewModel(((ImageComponent.ImageViewModel) object), fieldId);
      case 2 :
        return onChangeViewModelHeaderTextView(((TextComponent.TextViewModel) object), fieldId);
      case 3 :
        return onChangeViewModelDescriptionView(((TextComponent.TextViewModel) object), fieldId);
      case 4 :
        return onChangeViewModelImageView(((ImageComponentLegacy.ImageViewModel) object), fieldId);
      case 5 :
        return onChangeViewModel(((ImageWithCtaViewModel) object), fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelHeaderTextOverTheImageViewModel(TextComponent.TextViewModel ViewModelHeaderTextOverTheImageViewModel, int fieldId) {
    // Only whole-object notifications count; property-specific notifications from this child
    // return false.
    if (fieldId == ViewIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelForwardIconViewModel(ImageComponent.ImageViewModel ViewModelForwardIconViewModel, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHeaderTextView(TextComponent.TextViewModel ViewModelHeaderTextView, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDescriptionView(TextComponent.TextViewModel ViewModelDescriptionView, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImageView(ImageComponentLegacy.ImageViewModel ViewModelImageView, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(ImageWithCtaViewModel ViewModel, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == ViewIds.imageView) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int fieldId, final Object object) {
    boolean variableSet = true;
    if (ViewIds.viewModel == fieldId) {
      ImageWithCtaViewModel viewModel = (ImageWithCtaViewModel) object;
      // Observation moves to the new view model before it is stored, so the previous one stops
      // marking this binding dirty.
      updateRegistration(5, viewModel);
      this.mViewModel = viewModel;
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(ViewIds.viewModel);
      requestRebind();
    }
    else {
      // Any other variable id is rejected with false.
      variableSet = false;
    }
    return variableSet;
  }

}
