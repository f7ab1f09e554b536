/*
 * Binds a CategoryViewModel to a card: a click listener on the root CardView, a parsed background
 * color on the inner ConstraintLayout, subtitle text and color, and component view models for
 * title, button title and icon built from the view model's data model. setVariable observes the
 * view model in slot 3, and onFieldChange turns notifications from it, or from the component view
 * models in slots 0 to 2, into bits of mDirtyFlags. executeBindings takes and clears those bits
 * under the object lock, recomputes the values whose masks match, then pushes them to views.
 * invalidateAll's bit 0x100 lies in every mask.
 */
package app.openbox.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.ui.image.ImageComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.ColorSource;
import app.design.token.FontAttributes;
import app.design.token.FontStyle;
import app.design.token.FontStyle;
import app.design.token.Spacing;
import app.design.token.TextStyle;
import app.openbox.Dimens;
import app.obveza.ViewIds;
import obveza.viewmodel.CategoryViewModel;
import app.text.util.ColorStringExt;
import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.drawable.ColorRes;
import app.ui.drawable.DimenRes;

@SuppressWarnings("unused")
public class OpenboxCardBinding extends OpenBoxBinding {

    /**
     * Both are left null by the static block, so mapBindings is given no included layouts and no
     * ID-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root card; only its click listener is bound, under mask 0x118.
     */
    private final CardView mboundView0;
    /**
     * Inner layout; only its background is bound, under mask 0x128.
     */
    private final ConstraintLayout mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public OpenboxCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 6-slot array; the private constructor reads indices 0 to 5 from it,
        // casting each to the view type it expects.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private OpenboxCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 4 is the count of observable slots, numbered 0 to 3, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
                , (TextComponent) bindings[5]
                , (ImageComponent) bindings[2]
                , (WFTextView) bindings[4]
                , (TextComponent) bindings[3]
                );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.openboxButtonTitle.setTag(null);
        this.openboxIcon.setTag(null);
        this.openboxSubtitle.setTag(null);
        this.openboxTitle.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code holding only the root
        // view can fetch the binding back.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind; with 0x100 set, every section of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 belongs to every mask in executeBindings (0x1ff,
                // 0x109, 0x188, 0x10a, 0x118, 0x148, 0x10c, 0x128), so discarding other pending
                // bits loses nothing; it also replaces the field's all-ones starting value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x100 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable ID is accepted; any other ID leaves state untouched and
        // returns false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            CategoryViewModel ViewModel = (CategoryViewModel) variable;
            // Moves observation in slot 3 to the new object, so its property notifications arrive
            // in onFieldChange case 3.
            updateRegistration(3, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                // Bit 0x8 lies in every section mask, so a new view model recomputes and rebinds
                // every view and rebuilds every component view model.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a bit was set, which is what lets the base class schedule a
        // rebind. Slots 0 to 2 react only to _all; slot 3 maps each known property ID to the bit
        // of the value it feeds, and unknown IDs or slots return false.
        switch (localFieldId) {
            case 0 : {
                TextComponent.TextViewModel ViewModelButtonTitleViewModel = (TextComponent.TextViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ImageComponent.ImageViewModel ViewModelImageViewModel = (ImageComponent.ImageViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                TextComponent.TextViewModel ViewModelTitleViewModel = (TextComponent.TextViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                CategoryViewModel ViewModel = (CategoryViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                else if (fieldId == ViewIds.onBannerClick) {
                    synchronized (this) {
                        // Example: an onBannerClick notification sets 0x10; in executeBindings
                        // only masks 0x1ff and 0x118 include it, so just the click listener is
                        // rebuilt and set.
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                else if (fieldId == ViewIds.backgroundColor) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                else if (fieldId == ViewIds.imageViewModel) {
                    synchronized (this) {
                        // imageViewModel, titleViewModel and buttonTitleViewModel reuse bits 0x2,
                        // 0x4 and 0x1, the same bits set by notifications from slots 1, 2 and 0,
                        // so either source rebuilds that component.
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else if (fieldId == ViewIds.titleViewModel) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                else if (fieldId == ViewIds.subtitle) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                else if (fieldId == ViewIds.subtitleColor) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                else if (fieldId == ViewIds.buttonTitleViewModel) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock before doing any work, so a change arriving
        // during this pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when mViewModel is null: null component models
        // and subtitle, no click listener, and color 0 for both the subtitle and the background
        // ColorDrawable.
        TextComponent.TextViewModel ViewModelButtonTitleViewModel = null;
        int viewModelSubtitleColor = 0;
        ImageComponent.ImageViewModel ViewModelImageViewModel = null;
        View.OnClickListener viewModelOnBannerClick = null;
        int viewModelBackgroundColor = 0;
        java.lang.String viewModelSubtitle = null;
        TextComponent.TextViewModel ViewModelTitleViewModel = null;
        // Read once into a local; every section and the click lambda below use this same
        // reference.
        CategoryViewModel ViewModel = mViewModel;

        // 0x1ff covers all nine flags, so any pending bit enters the compute phase; each inner
        // mask pairs a value's own bit with 0x8 (the view model) and 0x100 (full rebind).
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x109L) != 0) {
                if (ViewModel != null) {
                    TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                    textComponentFactory.ensureInitialized();
                    Spacing spacing;
                    // A new button-title component view model is built on each pass from a fixed
                    // style; only its text comes from the data model.
                    ViewModelButtonTitleViewModel = textComponentFactory.create(new SpacedTextStyle(new FontAttributes(ColorSource.Text.Default.INSTANCE,
                            FontStyle.Default.INSTANCE, FontStyle.Default.INSTANCE), 0, 0,
                            Integer.valueOf(ColorRes.components_foundational_reversed_label_background), 0,
                            (spacing = Spacing.Default.INSTANCE).getDimension().getResId(), spacing.getDimension().getResId(),
                            TextStyle.Default.INSTANCE.getValue(), DimenRes.components_foundational_margin_6, 16));
                    // 17 is Gravity.CENTER, and the 0 passed to setVisibility below is
                    // View.VISIBLE.
                    ViewModelButtonTitleViewModel.setGravity(17);
                    ViewModelButtonTitleViewModel.setText(ViewModel.getDataModel().getButtonTitle());
                    ViewModelButtonTitleViewModel.setVisibility(0);
                }
                // Points slot 0 at the newly built object, or at null when there is no view model,
                // so notifications from the previous component stop and the new one's reach case
                // 0.
                updateRegistration(0, ViewModelButtonTitleViewModel);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (ViewModel != null) {
                    // The subtitle color is taken as an int straight from the data model; mask
                    // 0x188 recomputes it for the subtitleColor property, a new view model or a
                    // full rebind.
                    viewModelSubtitleColor = ViewModel.getDataModel().getSubtitleColor();
                }
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                if (ViewModel != null) {
                    // The icon component is rebuilt with the data model's image URL, an icon tint,
                    // and Dimens.twenty_four_dp for both width and height.
                    ViewModelImageViewModel = ImageComponentFactory.INSTANCE.create();
                    ViewModelImageViewModel.setImageUrl(ViewModel.getDataModel().getImageUrl());
                    UIComponentCommonAttrs imageAttributes = ViewModelImageViewModel.getAttributes();
                    imageAttributes.setTint(ColorSource.Icon.INSTANCE);
                    int twenty_four_dp = Dimens.twenty_four_dp;
                    imageAttributes.setWidth(twenty_four_dp);
                    imageAttributes.setHeight(twenty_four_dp);
                    ViewModelImageViewModel.setVisible(true);
                }
                // Slot 1 now follows the new icon component, as slot 0 does for the button title.
                updateRegistration(1, ViewModelImageViewModel);
            }
            if ((dirtyFlags & 0x118L) != 0) {
                if (ViewModel != null) {
                    // The lambda captures this pass's view model, so a click calls onBannerClicked
                    // with the model bound at that time; a new view model rebuilds the listener
                    // through bit 0x8.
                    viewModelOnBannerClick = clickedView -> CategoryViewModel.onBannerClicked(ViewModel, clickedView);
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (ViewModel != null) {
                    viewModelSubtitle = ViewModel.getDataModel().getSubtitle();
                }
            }
            if ((dirtyFlags & 0x10cL) != 0) {
                if (ViewModel != null) {
                    TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                    textComponentFactory.ensureInitialized();
                    Spacing spacing;
                    // Built with the same style arguments as the button title above; only the text
                    // differs, taken from getTitle.
                    ViewModelTitleViewModel = textComponentFactory.create(new SpacedTextStyle(new FontAttributes(ColorSource.Text.Default.INSTANCE,
                            FontStyle.Default.INSTANCE, FontStyle.Default.INSTANCE), 0, 0,
                            Integer.valueOf(ColorRes.components_foundational_reversed_label_background), 0,
                            (spacing = Spacing.Default.INSTANCE).getDimension().getResId(), spacing.getDimension().getResId(),
                            TextStyle.Default.INSTANCE.getValue(), DimenRes.components_foundational_margin_6, 16));
                    ViewModelTitleViewModel.setGravity(17);
                    ViewModelTitleViewModel.setText(ViewModel.getDataModel().getTitle());
                    ViewModelTitleViewModel.setVisibility(0);
                }
                // Slot 2 now follows the new title component.
                updateRegistration(2, ViewModelTitleViewModel);
            }
            if ((dirtyFlags & 0x128L) != 0) {
                if (ViewModel != null) {
                    // falls back to -1 (white) when the color string cannot be parsed
                    viewModelBackgroundColor = ColorStringExt.parseColor(ViewModel.getDataModel().getBackgroundColor(), -1);
                }
            }
        }
        // Apply phase: each test repeats its compute-phase mask, so a view is written only when
        // its value was just recomputed; with no view model the defaults are written, which clears
        // the click listener.
        if ((dirtyFlags & 0x118L) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnBannerClick);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            // A new ColorDrawable is made on every background update, with color 0 when there is
            // no view model.
            this.mboundView1.setBackground(new ColorDrawable(viewModelBackgroundColor));
        }
        if ((dirtyFlags & 0x109L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.openboxButtonTitle, ViewModelButtonTitleViewModel);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.openboxIcon, ViewModelImageViewModel);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openboxSubtitle, viewModelSubtitle);
        }
        // Subtitle text and color have separate bits (0x40 and 0x80), so a color change alone does
        // not reset the text.
        if ((dirtyFlags & 0x188L) != 0) {
            this.openboxSubtitle.setTextColor(viewModelSubtitleColor);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.openboxTitle, ViewModelTitleViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonTitleViewModel
        flag 1 (0x2L): viewModel.imageViewModel
        flag 2 (0x4L): viewModel.titleViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.onBannerClick
        flag 5 (0x20L): viewModel.backgroundColor
        flag 6 (0x40L): viewModel.subtitle
        flag 7 (0x80L): viewModel.subtitleColor
        flag 8 (0x100L): null
    flag mapping end*/
}
