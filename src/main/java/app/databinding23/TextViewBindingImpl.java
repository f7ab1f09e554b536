/*
 * Fills a single WFTextView, which is also the layout root, with a FormattedTextViewModel's
 * spannable text, and makes its links clickable with LinkMovementMethod. The model is observed in
 * slot 0, and only its _all notifications mark it dirty. executeBindings then rewrites the
 * movement method and the text together.
 */
package app.databinding23;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.TextViewBindings;
import ui.components.ids.ViewIds;
import app.login.viewmodel.FormattedTextViewModel;

public class TextViewBindingImpl extends TextViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 model replaced or _all notified, 0x2 full invalidation.
   */
  private long mDirtyFlags = -1L;

  public TextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // One view is mapped: index 0 is the text view, which is itself the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (WFTextView) bindings[0]);
    // There is no separate root field; the text view doubles as the root, so it also receives the
    // binding tag.
    this.text.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for any id other than viewModel.
    boolean variableSet = false;
    if (ViewIds.viewModel == variableId) {
      FormattedTextViewModel viewModel = (FormattedTextViewModel) variable;
      updateRegistration(0, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(ViewIds.viewModel);
      requestRebind();
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((FormattedTextViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(FormattedTextViewModel object, int fieldId) {
    // Single-property notifications are ignored; a model must notify _all for the text to refresh.
    if (fieldId == ViewIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Takes and clears the bits under the lock, so a change during the pass triggers another
      // one.
      mDirtyFlags = 0;
    }
    MovementMethod viewModelMovementMethod = null;
    SpannableStringBuilder viewModelText = null;
    FormattedTextViewModel viewModel = mViewModel;

    // 0x3 is both bits. With no model, both values stay null, so the movement method and the text
    // are cleared together.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read LinkMovementMethod.getInstance()
        viewModelMovementMethod = LinkMovementMethod.getInstance();
        // read viewModel.text
        viewModelText = viewModel.getText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindings.setMovementMethodValue(this.text, viewModelMovementMethod);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelText);
    }
  }

  static {
    // This layout has neither included layouts nor views looked up only by id.
    sIncludes = null;
    sViewsWithIds = null;
  }

}
