/*
 * Binds a ProductHeaderActionText view model to a frame layout holding one action-text link,
 * setting the link's visibility and its nested view model. Property notifications from the header
 * model and from its document action link set bits in mDirtyFlags. requestRebind later runs
 * executeBindings, which takes and clears those bits under the lock and refreshes only the view
 * properties whose mask overlaps them. Observer slot 0 watches the header model, and slot 1
 * watches the current action link, which is re-registered each time the link is re-read.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.product.header.ProductHeaderActionText;

public class DocumentLinkBindingImpl extends DocumentLinkBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final FrameLayout rootLayout;

  /**
   * Bits: 0x1 means the view model was replaced or all its properties changed, 0x2 the action link
   * changed, 0x4 a visibility notification arrived, and 0x8 a full refresh. The constructor's
   * invalidateAll replaces this all-ones start value with 0x8.
   */
  private long mDirtyFlags = -1L;

  public DocumentLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
         ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DocumentLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (ActionTextComponent) bindings[1]
    );
    // Clears the layout tags that mapBindings used to find these views, since the binding now
    // holds the views directly.
    this.documentLink.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and zeroing the bits under the lock means a notification arriving mid-pass sets
      // bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // read viewModel
    ProductHeaderActionText viewModel = mViewModel;
    // hidden (but keeping its space) when a bound view model has no documents
    int viewModelDocumentsActionLinkVisibility = 0;
    // read viewModel.getDocumentActionLink()
    ActionTextComponent.ActionTextViewModel viewModelDocumentActionLink = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd covers the view-model, visibility-notification and full-refresh bits. For example, a
      // bare 0x2 link change skips this block and leaves the visibility as it was.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null && !viewModel.getDataModel().isVisible()) {
          viewModelDocumentsActionLinkVisibility = View.INVISIBLE;
        }
      }

      if ((dirtyFlags & 0xbL) != 0) {
        if (viewModel != null) {
          viewModelDocumentActionLink = viewModel.getDocumentActionLink();
        }
        // Moves the slot-1 listener to the newly read link, or drops it when the link is null, so
        // that later changes inside the link set 0x2.
        updateRegistration(1, viewModelDocumentActionLink);
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.documentLink.setVisibility(viewModelDocumentsActionLinkVisibility);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.documentLink, viewModelDocumentActionLink);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModel((ProductHeaderActionText) object, fieldId);
      }
      case 1: {
        return onChangeDocumentActionLink((ActionTextComponent.ActionTextViewModel) object, fieldId);
      }
    }
    return false;
  }

  /**
   * A documentsActionLinkVisibility notification sets 0x4, which re-reads isVisible() rather
   * than any getter of that name.
   */
  private boolean onChangeViewModel(ProductHeaderActionText ProductHeaderActionTextObj, int fieldId) {
    // Returning true tells the base class a rebind is needed, so only these three field ids
    // trigger one; any other id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.documentsActionLinkVisibility) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.documentActionLink) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDocumentActionLink(ActionTextComponent.ActionTextViewModel documentActionLink, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is accepted, and any other id returns false so the caller knows
    // this layout has no such variable. The registration call moves the slot-0 observer from the
    // old model to the new one before the field is replaced.
    if (BR.viewModel == variableId) {
      updateRegistration(0, (ProductHeaderActionText) variable);

      this.mViewModel = (ProductHeaderActionText) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.viewModel);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
