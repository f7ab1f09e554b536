/*
 * Binds a centered header view model to a LinearLayout holding a title, a subtitle and an
 * action-text component. It also sizes the root layout from the view model's layout width and
 * height. The flow matches the plain header binding. Y1 stores the view model and marks 0x8, R1
 * maps property changes to bits, and B1 snapshots and clears the dirty word under the lock, then
 * writes only views whose bits are set. This binding uses ten bits, with 0x200 as invalidate-all,
 * which N1 sets and the constructor calls so the first pass writes everything.
 */
package app.homepage.centeredheader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.homepageuicomponents.homepageheader.HomepageHeaderCenteredComponent;
import com.eldaza.jossandmain.R;

import app.resources3.BindingProperties;
import app.productcard.adapters.BindingAdaptersComponents;
import androidx.databinding.DataBindingComponent;

public class HomepageHeaderCenteredBinding
  extends HomepageHeaderCenteredBindingBase
{
  private static final ViewDataBinding.h sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // 0x1-0x4: child view models, 0x8: view model, 0x10-0x100: layout sizes and visibilities, 0x200: invalidate all
  private long mDirtyFlags = -1L;
  /**
   * Root LinearLayout. B1 also sets its width and height through the binding adapters.
   */
  private final LinearLayout mboundView0;
  
  public HomepageHeaderCenteredBinding(f bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.Q1(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private HomepageHeaderCenteredBinding(f bindingComponent, View root, Object[] bindings)
  {
    // The bindings array is indexed 0 root layout, 1 title, 2 subtitle, 3 action text. This order
    // differs from the plain header binding.
    super(bindingComponent, root, 4, (ActionTextComponent)bindings[3], (TextComponent)bindings[2], (TextComponent)bindings[1]);
    this.actionText.setTag(null);
    this.mboundView0 = ((LinearLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    // Stores this binding on the root view under the dataBinding id.
    root.setTag(R.id.dataBinding, this);
    // Starts with only 0x200 set, which every mask in B1 includes.
    N1();
  }
  
  @Override
  public void B1()
  {
    long dirtyFlags;
    // The snapshot and reset happen under the lock, so bits set during the pass are kept for the
    // next one.
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    HomepageHeaderCenteredComponent.HeaderCenteredViewModel viewModel = this.mViewModel;
    int subtitleVisibility;
    ActionTextComponent.ActionTextViewModel actionTextViewModel;
    int layoutWidth;
    TextComponent.TextViewModel titleViewModel;
    TextComponent.TextViewModel subtitleViewModel;
    int titleVisibility;
    int actionTextVisibility;
    int layoutHeight;
    // 0x3FF covers all ten bits. With none set, locals keep defaults and no view is written.
    if ((0x3FF & dirtyFlags) != 0L)
    {
      // Each mask is the property's own bit plus 0x8 and 0x200. For example, 0x288 is subtitle
      // visibility 0x80, view model 0x8 and all 0x200. Without a view model the value falls back
      // to 0.
      subtitleVisibility = (dirtyFlags & 0x288) != 0L && viewModel != null ? viewModel.getSubtitleVisibility() : 0;
      titleVisibility = (dirtyFlags & 0x248) != 0L && viewModel != null ? viewModel.getTitleVisibility() : 0;
      layoutHeight = (dirtyFlags & 0x228) != 0L && viewModel != null ? viewModel.getLayoutHeight() : 0;
      // 0x209 is the action-text child bit 0x1 plus 0x8 and 0x200. Slot 0 here is the one R1 case
      // 0 handles.
      if ((dirtyFlags & 0x209) != 0L)
      {
        if (viewModel != null) {
          actionTextViewModel = viewModel.getModel().getActionTextViewModel();
        } else {
          actionTextViewModel = null;
        }
        b2(0, actionTextViewModel);
      }
      else
      {
        actionTextViewModel = null;
      }
      // Width and height also fall back to 0 when the view model is null. That 0 is still passed
      // to the adapters below whenever their bits are set.
      layoutWidth = (dirtyFlags & 0x218) != 0L && viewModel != null ? viewModel.getLayoutWidth() : 0;
      if ((dirtyFlags & 0x20A) != 0L)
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
      if ((dirtyFlags & 0x20C) != 0L)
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
      actionTextVisibility = (dirtyFlags & 0x308) != 0L && viewModel != null ? viewModel.getActionTextVisibility() : 0;
    }
    else
    {
      layoutHeight = 0;
      subtitleVisibility = 0;
      subtitleViewModel = null;
      titleVisibility = 0;
      actionTextViewModel = null;
      layoutWidth = 0;
      actionTextVisibility = 0;
      titleViewModel = null;
    }
    if ((0x308 & dirtyFlags) != 0L) {
      this.actionText.setVisibility(actionTextVisibility);
    }
    if ((0x209 & dirtyFlags) != 0L) {
      this.actionText.setComponentViewModel(actionTextViewModel);
    }
    // Only a width change, 0x10, or a broader 0x8 or 0x200 change resizes the width. A lone
    // layoutHeight change sets 0x20, so it reaches only the 0x228 height call.
    if ((0x218 & dirtyFlags) != 0L) {
      BindingAdaptersComponents.setWidthResource(this.mboundView0, layoutWidth);
    }
    if ((dirtyFlags & 0x228) != 0L) {
      BindingAdaptersComponents.setHeightResource(this.mboundView0, layoutHeight);
    }
    if ((0x288 & dirtyFlags) != 0L) {
      this.subtitle.setVisibility(subtitleVisibility);
    }
    if ((dirtyFlags & 0x20A) != 0L) {
      this.subtitle.setComponentViewModel(subtitleViewModel);
    }
    if ((dirtyFlags & 0x248) != 0L) {
      this.title.setVisibility(titleVisibility);
    }
    if ((dirtyFlags & 0x20C) != 0L) {
      this.title.setComponentViewModel(titleViewModel);
    }
  }
  
  @Override
  public boolean L1()
  {
    synchronized (this)
    {
      // Returns true while any bit remains, including the all-ones starting value.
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
      // Assigns rather than ORs, replacing any narrower pending bits with the single bit that
      // every mask covers.
      this.mDirtyFlags = 512L;
    }
    U1();
  }
  
  @Override
  public boolean R1(int localFieldId, Object object, int fieldId)
  {
    // Slots 0 to 2 are child view models and slot 3 is the root view model. It returns true only
    // when a bit was set.
    switch (localFieldId)
    {
    default: 
      return false;
    case 3: 
      HomepageHeaderCenteredComponent.HeaderCenteredViewModel viewModel = (HomepageHeaderCenteredComponent.HeaderCenteredViewModel)object;
      // A whole-object change sets 0x8 and re-reads every value. Each single property sets just
      // its own bit; actionTextVisibility sets 0x100, matching only the 0x308 mask.
      if (fieldId == BindingProperties._all) {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x8;
        }
      } else if (fieldId == BindingProperties.layoutWidth) {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x10;
        }
      } else if (fieldId == BindingProperties.layoutHeight) {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x20;
        }
      } else if (fieldId == BindingProperties.titleVisibility) {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x40;
        }
      } else if (fieldId == BindingProperties.titleViewModel) {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x4;
        }
      } else if (fieldId == BindingProperties.subtitleVisibility) {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x80;
        }
      } else if (fieldId == BindingProperties.subtitleViewModel) {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x2;
        }
      } else if (fieldId == BindingProperties.actionTextVisibility) {
        synchronized (this)
        {
          this.mDirtyFlags |= 0x100;
        }
      } else {
        if (fieldId != BindingProperties.actionTextViewModel) {
          return false;
        }
        synchronized (this)
        {
          this.mDirtyFlags |= 0x1;
        }
      }
      return true;
    // Child slots react only to whole-object changes, each marking its own child bit.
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
    // Only the viewModel variable id is accepted; other ids return false and change nothing.
    if (BindingProperties.viewModel == variableId)
    {
      HomepageHeaderCenteredComponent.HeaderCenteredViewModel viewModel = (HomepageHeaderCenteredComponent.HeaderCenteredViewModel)variable;
      // Slot 3 is updated before the field is stored and 0x8 is set, so later property changes of
      // the new object reach R1 case 3.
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
