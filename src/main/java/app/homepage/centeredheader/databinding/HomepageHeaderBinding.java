/*
 * Binds a header view model to a layout holding a title, a subtitle and an action-text component,
 * pushing each child's view model and visibility into the matching view. Pending work is kept as
 * bits in one dirty-flag word. Y1 stores the root view model and marks 0x8, R1 turns
 * property-change callbacks into bits, and B1 takes and clears the word under the object lock,
 * then writes only the views whose bits are set. N1 marks everything stale with 0x80. The
 * constructor calls N1, so the first B1 pass writes every view.
 */
package app.homepage.centeredheader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.homepageuicomponents.homepageheader.HomepageHeaderComponent;
import com.eldaza.jossandmain.R;

import app.resources3.BindingProperties;
import androidx.databinding.DataBindingComponent;

public class HomepageHeaderBinding
  extends HomepageHeaderBindingBase
{
  private static final ViewDataBinding.h sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // 0x1-0x4: child view models, 0x8: view model, 0x10-0x40: visibilities, 0x80: invalidate all
  private long mDirtyFlags = -1L;
  /**
   * Root ConstraintLayout of the header, taken from slot 0 of the bindings array.
   */
  private final ConstraintLayout mboundView0;
  
  public HomepageHeaderBinding(f bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.Q1(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private HomepageHeaderBinding(f bindingComponent, View root, Object[] bindings)
  {
    // The bindings array is indexed 0 root layout, 1 title, 2 action text, 3 subtitle. The 4 is
    // the local field count, matching slots 0 to 3 handled in R1.
    super(bindingComponent, root, 4, (ActionTextComponent)bindings[2], (TextComponent)bindings[3], (TextComponent)bindings[1]);
    this.actionText.setTag(null);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    // Stores this binding on the root view under the dataBinding id.
    root.setTag(R.id.dataBinding, this);
    // Starts with only the invalidate-all bit set, so the first B1 pass reaches every view.
    N1();
  }
  
  @Override
  public void B1()
  {
    long dirtyFlags;
    // The snapshot and reset happen under the lock, so bits set by another thread while views are
    // being written stay for the next pass and are not wiped.
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    HomepageHeaderComponent.HomepageHeaderViewModel viewModel = this.mViewModel;
    ActionTextComponent.ActionTextViewModel actionTextViewModel;
    int subtitleVisibility;
    int titleVisibility;
    TextComponent.TextViewModel titleViewModel;
    int actionTextVisibility;
    TextComponent.TextViewModel subtitleViewModel;
    // 0xFF covers all eight bits. When none is set, every local keeps its default and every later
    // mask check fails, so no view is touched.
    if ((0xFF & dirtyFlags) != 0L)
    {
      // 0x89 is the action-text child bit 0x1, the view model bit 0x8 and invalidate-all 0x80. For
      // example, a new view model sets 0x8, so all three child view models are read again.
      if ((dirtyFlags & 0x89) != 0L)
      {
        if (viewModel != null) {
          actionTextViewModel = viewModel.getModel().getActionTextViewModel();
        } else {
          actionTextViewModel = null;
        }
        // Slot 0 is the slot that R1 case 0 handles for the action-text child.
        b2(0, actionTextViewModel);
      }
      else
      {
        actionTextViewModel = null;
      }
      if ((dirtyFlags & 0x8A) != 0L)
      {
        if (viewModel != null) {
          subtitleViewModel = viewModel.getModel().getSubtitleViewModel();
        } else {
          subtitleViewModel = null;
        }
        b2(1, subtitleViewModel);
      }
      else
      {
        subtitleViewModel = null;
      }
      if ((dirtyFlags & 0x8C) != 0L)
      {
        if (viewModel != null) {
          titleViewModel = viewModel.getModel().getTitleViewModel();
        } else {
          titleViewModel = null;
        }
        b2(2, titleViewModel);
      }
      else
      {
        titleViewModel = null;
      }
      // With no view model, or with its bit clear, each visibility falls back to 0, which is
      // View.VISIBLE.
      subtitleVisibility = (dirtyFlags & 0xC8) != 0L && viewModel != null ? viewModel.getSubtitleVisibility() : 0;
      titleVisibility = (dirtyFlags & 0x98) != 0L && viewModel != null ? viewModel.getTitleVisibility() : 0;
      if ((dirtyFlags & 0xA8) != 0L && viewModel != null) {
        actionTextVisibility = viewModel.getActionTextVisibility();
      } else {
        actionTextVisibility = 0;
      }
    }
    else
    {
      subtitleViewModel = null;
      actionTextViewModel = null;
      subtitleVisibility = 0;
      titleVisibility = 0;
      actionTextVisibility = 0;
      titleViewModel = null;
    }
    // Each view is written only when its own bits are set. A lone titleVisibility change sets
    // 0x10; only the 0x98 mask matches it, so only title.setVisibility runs.
    if ((0xA8 & dirtyFlags) != 0L) {
      this.actionText.setVisibility(actionTextVisibility);
    }
    if ((0x89 & dirtyFlags) != 0L) {
      this.actionText.setComponentViewModel(actionTextViewModel);
    }
    if ((dirtyFlags & 0xC8) != 0L) {
      this.subtitle.setVisibility(subtitleVisibility);
    }
    if ((dirtyFlags & 0x8A) != 0L) {
      this.subtitle.setComponentViewModel(subtitleViewModel);
    }
    if ((dirtyFlags & 0x98) != 0L) {
      this.title.setVisibility(titleVisibility);
    }
    if ((dirtyFlags & 0x8C) != 0L) {
      this.title.setComponentViewModel(titleViewModel);
    }
  }
  
  @Override
  public boolean L1()
  {
    // Returns true while any bit remains, including the all-ones starting value.
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void N1()
  {
    synchronized (this)
    {
      // Assigns rather than ORs. This is enough because every mask in B1 includes 0x80.
      this.mDirtyFlags = 128L;
    }
    U1();
  }
  
  @Override
  public boolean R1(int localFieldId, Object object, int fieldId)
  {
    // Slots 0 to 2 are the child view models and slot 3 is the root view model. It returns true
    // only when a bit was set, and false for unknown slots or properties.
    switch (localFieldId)
    {
    default: 
      return false;
    case 3: 
      HomepageHeaderComponent.HomepageHeaderViewModel viewModel = (HomepageHeaderComponent.HomepageHeaderViewModel)object;
      // A whole-object change on the root sets 0x8, which re-reads everything in B1. Single
      // properties set narrower bits; titleViewModel sets 0x4, which matches only the 0x8C mask.
      if (fieldId == BindingProperties._all) {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x8;
        }
      } else if (fieldId == BindingProperties.titleVisibility) {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x10;
        }
      } else if (fieldId == BindingProperties.titleViewModel) {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x4;
        }
      } else if (fieldId == BindingProperties.actionTextVisibility) {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x20;
        }
      } else if (fieldId == BindingProperties.actionTextViewModel) {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x1;
        }
      } else if (fieldId == BindingProperties.subtitleVisibility) {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x40;
        }
      } else {
        if (fieldId != BindingProperties.subtitleViewModel) {
          return false;
        }
        synchronized (this)
        {
          this.mDirtyFlags |= 0x2;
        }
      }
      return true;
    // Child slots react only to whole-object changes, each marking just its own child bit.
    case 2: 
      TextComponent.TextViewModel titleViewModel = (TextComponent.TextViewModel)object;
      if (fieldId == BindingProperties._all)
      {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x4;
        }
        return true;
      }
      return false;
    case 1: 
      TextComponent.TextViewModel subtitleViewModel = (TextComponent.TextViewModel)object;
      if (fieldId == BindingProperties._all)
      {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x2;
        }
        return true;
      }
      return false;
    case 0: 
      ActionTextComponent.ActionTextViewModel actionTextViewModel = (ActionTextComponent.ActionTextViewModel)object;
      if (fieldId == BindingProperties._all)
      {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x1;
        }
        return true;
      }
      return false;
    }
  }
  
  @Override
  public boolean Y1(int variableId, Object variable)
  {
    // Only the viewModel variable id is accepted; any other id returns false with no state
    // changed.
    if (BindingProperties.viewModel == variableId)
    {
      HomepageHeaderComponent.HomepageHeaderViewModel viewModel = (HomepageHeaderComponent.HomepageHeaderViewModel)variable;
      // Slot 3 is updated before the field is stored and the 0x8 bit is set, so R1 case 3 covers
      // the new object.
      b2(3, viewModel);
      this.mViewModel = viewModel;
      synchronized (this)
      {
        this.mDirtyFlags |= 0x8;
      }
      r1(BindingProperties.viewModel);
      U1();
      return true;
    }
    return false;
  }
}
