/*
 * Binds a VisualContentModel to a frame layout split into an image container and a text container.
 * Each property notification on the model sets its own bit in mDirtyFlags. executeBindings, run
 * after requestRebind, reads only the getters whose mask overlaps the pending bits and pushes each
 * result to the matching view. The texts and the image id come through getDataModel(), while the
 * two container visibilities come straight from the model.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.core.main.BR;
import app.product.header.VisualContentModel;

public class VisualContentBindingImpl extends VisualContentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final FrameLayout rootLayout;

  /**
   * Bits: 0x1 model replaced or all properties changed, 0x2 illustrationVisibility, 0x4 imageId,
   * 0x8 imageHeader, 0x10 textVisibility, 0x20 title, 0x40 value, and 0x80 a full refresh from
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public VisualContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
         ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private VisualContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // mapBindings fills indexes by layout tag: 0 root, 1 image container, 2 image, 3 image header,
    // 4 text container, 5 title and 6 value. There is one observable slot, for the model.
    super(bindingComponent, root, 1
        , (WFTextView) bindings[3]
        , (WFSimpleDraweeView) bindings[2]
        , (WFTextView) bindings[5]
        , (WFTextView) bindings[6]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
    );
    this.imageHeaderView.setTag(null);
    this.imageView.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.valueView.setTag(null);
    this.visualContentImageContainer.setTag(null);
    this.visualContentTextContainer.setTag(null);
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
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and zeroing the bits under the lock keeps any notification that lands during this
      // pass for the following one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // read viewModel
    VisualContentModel viewModel = mViewModel;
    // read viewModel.getDataModel().getImageHeader()
    String dataModelImageHeader = null;
    // read viewModel.getIllustrationVisibility()
    int viewModelIllustrationVisibility = 0;
    // read viewModel.getDataModel().getImageId()
    String dataModelImageId = null;
    // read viewModel.getDataModel().getTitle()
    String dataModelTitle = null;
    // read viewModel.getTextVisibility()
    int viewModelTextVisibility = 0;
    // read viewModel.getDataModel().getText()
    String dataModelText = null;

    // Each mask is one property bit plus 0x1 and 0x80. For example, a title notification sets
    // 0x20, which overlaps only 0xa1, so only the title is re-read and set.
    if ((dirtyFlags & 0xffL) != 0) {
      if ((dirtyFlags & 0xa1L) != 0) {
        // With no model bound, the strings stay null and both visibilities stay 0, which is
        // View.VISIBLE, so both containers show with empty content.
        if (viewModel != null) {
          dataModelTitle = viewModel.getDataModel().getTitle();
        }
      }
      if ((dirtyFlags & 0x89L) != 0) {
        if (viewModel != null) {
          dataModelImageHeader = viewModel.getDataModel().getImageHeader();
        }
      }
      if ((dirtyFlags & 0x83L) != 0) {
        if (viewModel != null) {
          viewModelIllustrationVisibility = viewModel.getIllustrationVisibility();
        }
      }
      if ((dirtyFlags & 0x91L) != 0) {
        if (viewModel != null) {
          viewModelTextVisibility = viewModel.getTextVisibility();
        }
      }
      if ((dirtyFlags & 0x85L) != 0) {
        if (viewModel != null) {
          dataModelImageId = viewModel.getDataModel().getImageId();
        }
      }
      // The value notification (0x40) re-reads getText(), not a getter named after that property.
      if ((dirtyFlags & 0xc1L) != 0) {
        if (viewModel != null) {
          dataModelText = viewModel.getDataModel().getText();
        }
      }
    }
    if ((dirtyFlags & 0x89L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageHeaderView, dataModelImageHeader);
    }
    if ((dirtyFlags & 0x85L) != 0) {
      WFSimpleDraweeViewBindings.setIreId(this.imageView, dataModelImageId);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataModelTitle);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, dataModelText);
    }
    if ((dirtyFlags & 0x83L) != 0) {
      // Visibility is applied to whole containers, so hiding one hides its header and image, or
      // its title and value, together.
      this.visualContentImageContainer.setVisibility(viewModelIllustrationVisibility);
    }
    if ((dirtyFlags & 0x91L) != 0) {
      this.visualContentTextContainer.setVisibility(viewModelTextVisibility);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModel((VisualContentModel) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModel(VisualContentModel VisualContentModelObj, int fieldId) {
    // Returning true tells the base class to rebind; an id not listed here returns false and
    // leaves the flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.illustrationVisibility) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.imageId) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.imageHeader) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.textVisibility) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.value) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only viewModel is accepted, and other ids return false. The registration moves the slot-0
    // observer to the new model, and 0x1 overlaps every mask, so all six view updates run.
    if (BR.viewModel == variableId) {
      updateRegistration(0, (VisualContentModel) variable);

      this.mViewModel = (VisualContentModel) variable;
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
