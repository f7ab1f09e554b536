/*
 * Binds a loading button view model, and the button view model nested in it, onto a frame
 * container, a linear layout, a centered icon button and a text view. Two observer slots feed one
 * long of dirty bits: slot 1 watches the outer model and slot 0 the nested button model. The
 * nested model is re-registered on each pass because it can be replaced. Bit 0x2 marks the outer
 * model, 0x1 the nested model, 0x4 through 0x2000 single button properties and 0x4000 a full
 * invalidation. executeBindings snapshots and clears these bits, reads only what is dirty and
 * applies each value to its views.
 */
package app.ui.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel;
import com.eldaza.component.foundational.button.LoadingButtonComponent.LoadingButtonViewModel;
import com.eldaza.component.foundational.button.TextIconCenteredButton;
import com.eldaza.jossandmain.R;

import app.component.foundational.text.TextViewBindingAdapters;
import app.design.token.FontAttributes;
import app.design.token.TextColor;
import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.common.attrs.Padding;
import app.core.main.BR;

public class LoadingButtonBindingImpl extends LoadingButtonBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Created on first need and then reused; each pass only retargets it with withValue instead of
   * allocating a new listener.
   */
  private ButtonClickListener mButtonClickListener;

  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView1;

  public LoadingButtonBindingImpl(DataBindingComponent f, View view) {
    // Maps the four views of the layout into an array once, then hands that array to the private
    // constructor.
    this(f, view, ViewDataBinding.mapBindings(f, view, 4, sIncludes, sViewsWithIds));
  }

  // the views are mapped once and handed on to the super constructor
  private LoadingButtonBindingImpl(DataBindingComponent f, View view, Object[] bindings) {
    // Index 0 is the frame container, 1 the inner linear layout, 2 the button and 3 the text view.
    // Two local field slots are reserved for the two observed models.
    super(f, view, 2, (FrameLayout) bindings[0],
            (TextIconCenteredButton) bindings[2],
        (AppCompatTextView) bindings[3]);
    this.animationViewContainer.setTag(null);
    this.buttonInnerView.setTag(null);
    // The linear layout has no field in the base class, so it is kept here for the gravity and
    // size bindings.
    mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.textTextView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Sets the full-invalidation bit so the first pass applies every binding.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so bits set by a notification during the pass survive for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    LoadingButtonViewModel viewModel = mViewModel;
    // Each local keeps its default (null, 0 or false) when its model is null or its bit is clear,
    // and that default is still applied below.
    String viewModelTextButtonInnerViewText = null;
    float viewModelBackgroundOpacityButtonInnerViewAlpha = 0.0F;
    int viewModelDrawablePaddingResButtonInnerViewDrawablePaddingRes = 0;
    int viewModelBackgroundDrawableResButtonInnerViewBackgroundDrawableRes = 0;
    int viewModelIconResButtonInnerViewIconRes = 0;
    FontAttributes viewModelFontAttributesButtonInnerViewFontAttributes = null;
    int viewModelLayoutHeightButtonInnerViewHeightResource = 0;
    int viewModelCommonAttrsHeightMboundView1 = 0;
    int viewModelLayoutWidthButtonInnerViewWidthResource = 0;
    int viewModelGravity = 0;
    boolean viewModelEnabledButtonInnerViewEnabled = false;
    Padding viewModelPaddingButtonInnerViewPaddings = null;
    int viewModelCommonAttrsWidthMboundView1 = 0;
    TextColor viewModelDrawableColorButtonInnerViewDrawableStart = null;
    ButtonViewModel viewModelButtonViewModel = null;
    View.OnClickListener buttonViewModelOnClickButtonInnerViewAndroidViewViewOnClickListener =
        null;

    if ((dirtyFlags & 0x7fffL) != 0) {

      // Common attributes are read only when the outer model changed or all was invalidated
      // (0x4002), never for nested button changes. With a null model or null attributes both sizes
      // stay 0 and are still applied.
      if ((dirtyFlags & 0x4002L) != 0) {
        UIComponentCommonAttrs viewModelCommonAttrs = null;
        if (viewModel != null) {
          // read viewModel.commonAttrs
          viewModelCommonAttrs = viewModel.getCommonAttrs();
        }

        if (viewModelCommonAttrs != null) {
          // read viewModel.commonAttrs.width
          viewModelCommonAttrsWidthMboundView1 = viewModelCommonAttrs.getWidth();
          // read viewModel.commonAttrs.height
          viewModelCommonAttrsHeightMboundView1 = viewModelCommonAttrs.getHeight();
        }
      }

      // The nested model is read on every pass that has any bit set, so the registration below
      // always follows the current one.
      if (viewModel != null) {
        // read viewModel.buttonViewModel
        viewModelButtonViewModel = viewModel.getButtonViewModel();
      }
      // Points slot 0 at the current nested model, so notifications from a replaced nested model
      // stop reaching onChangeViewModelButtonViewModel.
      updateRegistration(0, viewModelButtonViewModel);


      // read viewModel.buttonViewModel != null
      boolean viewModelButtonViewModelJavaLangObjectNull = (viewModelButtonViewModel) != (null);


      // When the nested model is null the listener local stays null.
      if ((dirtyFlags & 0x4003L) != 0) {

        if (viewModelButtonViewModelJavaLangObjectNull) {


          if (mButtonClickListener == null) {
            mButtonClickListener = new ButtonClickListener();
          }
          buttonViewModelOnClickButtonInnerViewAndroidViewViewOnClickListener = mButtonClickListener.withValue(viewModelButtonViewModel);
        }
      }
      if ((dirtyFlags & 0x4023L) != 0) {

        if (viewModelButtonViewModelJavaLangObjectNull) {
          // read viewModel.buttonViewModel.text
          viewModelTextButtonInnerViewText = viewModelButtonViewModel.getText();
        }
      }
      if ((dirtyFlags & 0x4103L) != 0) {

        if (viewModelButtonViewModelJavaLangObjectNull) {
          // read viewModel.buttonViewModel.layoutWidth
          viewModelLayoutWidthButtonInnerViewWidthResource = viewModelButtonViewModel.getLayoutWidth();
        }
      }
      if ((dirtyFlags & 0x4403L) != 0) {

        if (viewModelButtonViewModelJavaLangObjectNull) {
          // read viewModel.buttonViewModel.drawablePaddingRes
          viewModelDrawablePaddingResButtonInnerViewDrawablePaddingRes = viewModelButtonViewModel.getDrawablePadding();
        }
      }
      if ((dirtyFlags & 0x4203L) != 0) {

        if (viewModelButtonViewModelJavaLangObjectNull) {
          // read viewModel.buttonViewModel.backgroundDrawableRes
          viewModelBackgroundDrawableResButtonInnerViewBackgroundDrawableRes = viewModelButtonViewModel.getBackgroundDrawableRes();
        }
      }
      // 0x400b is 0x4003 plus the backgroundOpacity bit 0x8. The other property masks follow the
      // same pattern of 0x4003 plus one bit.
      if ((dirtyFlags & 0x400bL) != 0) {

        if (viewModelButtonViewModelJavaLangObjectNull) {
          // read viewModel.buttonViewModel.backgroundOpacity
          viewModelBackgroundOpacityButtonInnerViewAlpha = viewModelButtonViewModel.getBackgroundOpacity();
        }
      }
      if ((dirtyFlags & 0x6003L) != 0) {

        if (viewModelButtonViewModelJavaLangObjectNull) {
          // read viewModel.buttonViewModel.padding
          viewModelPaddingButtonInnerViewPaddings = viewModelButtonViewModel.getPadding();
        }
      }
      if ((dirtyFlags & 0x4013L) != 0) {

        if (viewModelButtonViewModelJavaLangObjectNull) {
          // read viewModel.buttonViewModel.enabled
          viewModelEnabledButtonInnerViewEnabled = viewModelButtonViewModel.isEnabled();
        }
      }
      if ((dirtyFlags & 0x4043L) != 0) {

        if (viewModelButtonViewModelJavaLangObjectNull) {
          // read viewModel.buttonViewModel.fontAttributes
          viewModelFontAttributesButtonInnerViewFontAttributes = viewModelButtonViewModel.getFontAttributes();
        }
      }
      // Icon and color are read together because setDrawableStart needs both. An iconRes change
      // sets 0x800 and a drawableColor change sets 0x1000; either makes 0x5803 nonzero, so both
      // values are re-read.
      if ((dirtyFlags & 0x5803L) != 0) {

        if (viewModelButtonViewModelJavaLangObjectNull) {
          // read viewModel.buttonViewModel.iconRes
          viewModelIconResButtonInnerViewIconRes = viewModelButtonViewModel.getIconRes();
          // read viewModel.buttonViewModel.drawableColor
          viewModelDrawableColorButtonInnerViewDrawableStart = viewModelButtonViewModel.getDrawableColor();
        }
      }
      if ((dirtyFlags & 0x4083L) != 0) {

        if (viewModelButtonViewModelJavaLangObjectNull) {
          // read viewModel.buttonViewModel.layoutHeight
          viewModelLayoutHeightButtonInnerViewHeightResource = viewModelButtonViewModel.getLayoutHeight();
        }
      }
      if ((dirtyFlags & 0x4007L) != 0) {

        if (viewModelButtonViewModelJavaLangObjectNull) {
          // read viewModel.buttonViewModel.gravity
          viewModelGravity = viewModelButtonViewModel.getGravity();
        }
      }
    }
    // Runs for outer-model and full changes only. The container receives the outer model itself,
    // which may be null.
    if ((dirtyFlags & 0x4002L) != 0) {

      BindingAdaptersComponents.addComponent(this.animationViewContainer, viewModel);
      BindingAdaptersComponents.setHeight(this.mboundView1, viewModelCommonAttrsHeightMboundView1);
      BindingAdaptersComponents.setWidth(this.mboundView1, viewModelCommonAttrsWidthMboundView1);
    }
    if ((dirtyFlags & 0x400bL) != 0) {

      // The alpha is 0 when the nested model is null, which makes the button fully transparent.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.buttonInnerView.setAlpha(viewModelBackgroundOpacityButtonInnerViewAlpha);
      }
    }
    if ((dirtyFlags & 0x4013L) != 0) {

      this.buttonInnerView.setEnabled(viewModelEnabledButtonInnerViewEnabled);
    }
    if ((dirtyFlags & 0x4003L) != 0) {

      // Passes null when the nested model is null, which removes any listener set by an earlier
      // pass.
      this.buttonInnerView.setOnClickListener(buttonViewModelOnClickButtonInnerViewAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x4023L) != 0) {

      // The same text goes to both the button and the separate text view, so the two show
      // identical labels.
      TextViewBindingAdapter.setText(this.buttonInnerView, viewModelTextButtonInnerViewText);
      TextViewBindingAdapter.setText(this.textTextView, viewModelTextButtonInnerViewText);
    }
    if ((dirtyFlags & 0x4043L) != 0) {

      // Font attributes are likewise applied to both views so their text styles match.
      TextViewBindingAdapters.setTextStyle(this.buttonInnerView, viewModelFontAttributesButtonInnerViewFontAttributes);
      TextViewBindingAdapters.setTextStyle(this.textTextView, viewModelFontAttributesButtonInnerViewFontAttributes);
    }
    if ((dirtyFlags & 0x4083L) != 0) {

      BindingAdaptersComponents.setHeightResource(this.buttonInnerView, viewModelLayoutHeightButtonInnerViewHeightResource);
    }
    if ((dirtyFlags & 0x4103L) != 0) {

      BindingAdaptersComponents.setWidthResource(this.buttonInnerView, viewModelLayoutWidthButtonInnerViewWidthResource);
    }
    if ((dirtyFlags & 0x4203L) != 0) {

      BindingAdaptersComponents.setBackgroundResource(this.buttonInnerView, viewModelBackgroundDrawableResButtonInnerViewBackgroundDrawableRes);
    }
    if ((dirtyFlags & 0x4403L) != 0) {

      BindingAdaptersComponents.setDrawablePadding(this.buttonInnerView, viewModelDrawablePaddingResButtonInnerViewDrawablePaddingRes);
    }
    if ((dirtyFlags & 0x6003L) != 0) {

      BindingAdaptersComponents.setPaddings(this.buttonInnerView, viewModelPaddingButtonInnerViewPaddings);
    }
    if ((dirtyFlags & 0x5803L) != 0) {

      TextViewBindingAdapters.setDrawableStart(this.buttonInnerView, viewModelDrawableColorButtonInnerViewDrawableStart, viewModelIconResButtonInnerViewIconRes);
    }
    if ((dirtyFlags & 0x4007L) != 0) {

      // Gravity is applied to the inner linear layout, not to the button itself.
      this.mboundView1.setGravity(viewModelGravity);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any dirty bit is set, including the 0x4000 left by invalidateAll before the
      // first pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x4000 is contained in every mask in executeBindings, so all
      // bindings run.
      mDirtyFlags = 0x4000L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Slot 0 is the nested button model and slot 1 the outer model, matching the indices given to
    // updateRegistration.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelButtonViewModel((ButtonViewModel) object, fieldId);
      case 1 :
        return onChangeViewModel((LoadingButtonViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelButtonViewModel(ButtonViewModel buttonViewModel, int fieldId) {
    // _all on the nested model marks 0x1, which every button property mask includes, so every
    // button value is re-read.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BR.gravity) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == BR.backgroundOpacity) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    } else if (fieldId == BR.enabled) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    } else if (fieldId == BR.text) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    } else if (fieldId == BR.fontAttributes) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    } else if (fieldId == BR.layoutHeight) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    } else if (fieldId == BR.layoutWidth) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    } else if (fieldId == BR.backgroundDrawableRes) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    } else if (fieldId == BR.drawablePaddingRes) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    } else if (fieldId == BR.iconRes) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    } else if (fieldId == BR.drawableColor) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    } else if (fieldId == BR.padding) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(LoadingButtonViewModel loadingButtonViewModel, int fieldId) {
    // _all marks the outer bit 0x2, which redoes the common attributes, the container and all
    // button values. A buttonViewModel notification marks only 0x1, so the nested model is re-read
    // and re-registered without redoing the common attributes.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId == BR.buttonViewModel) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((LoadingButtonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoadingButtonViewModel ViewModel) {
    // Slot 1 observes the outer model. Marking 0x2 makes the next pass re-read the common
    // attributes, the nested model and every button property.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  /**
   * Reusable click listener whose target is swapped through withValue, which returns the same
   * instance. Clicks therefore go to the nested model set by the latest binding pass.
   */
  public static class ButtonClickListener implements View.OnClickListener {
    private ButtonViewModel value;
    public ButtonClickListener withValue(ButtonViewModel value) {
      this.value = value;
      return this;
    }
    @Override
    public void onClick(View arg0) {
      value.onClick(arg0);
    }
  }

}
