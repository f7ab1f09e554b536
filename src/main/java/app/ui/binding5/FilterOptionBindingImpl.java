/*
 * Binds a FilterOptionViewModel to a row holding a checkmark image and a text label. Three
 * observed slots feed the dirty flags: 0 is the label's text model, 1 the view model, and 2 the
 * checkmark's image model. executeBindings reads the flags once, rebuilds only the groups whose
 * mask is hit, and then writes the results to the views. An enabled option gets a bold label, a
 * click listener on the row and a "true" tag on the label. A disabled one gets a regular-weight
 * label, no listener and a "false" tag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import ui.attributes.AttributeIds;
import app.ui.image.ImageComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.FontAttributes;
import app.design.token.FontStyle;
import app.design.token.TextColor;
import app.design.token.TextStyle;
import app.productcard.adapters.BindingAdaptersComponents;
import myaccount.filter.viewmodel.FilterOptionViewModel;

public class FilterOptionBindingImpl extends FilterOptionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 1 label model, 2 view model, 4 checkmark model, 8 invalidate all
    private long mDirtyFlags;
    /**
     * The root container from binding slot 0; it has no public field, and it carries the row's
     * click listener.
     */
    private final LinearLayout mboundView0;

    public FilterOptionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FilterOptionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 3 passed up is the number of observed slots used by updateRegistration and
        // onFieldChange: label model, view model and checkmark model.
        super(dataBindingComponent, view, 3, (ImageComponent) bindings[1], (TextComponent) bindings[2]);
        this.mDirtyFlags = -1;
        this.checkmark.setTag(null);
        this.filterOption.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        TextComponent.TextViewModel textViewModel;
        String str;
        View.OnClickListener onClickListener;
        ImageComponent.ImageViewModel imageViewModel;
        // This is the fallback when the checkmark group runs without a view model: the checkmark
        // stays visible with a null tag.
        int checkmarkVisibility = View.VISIBLE;
        String checkmarkTag = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FilterOptionViewModel filterOptionViewModel = this.mViewModel;
        // Mask 15 matches any dirty bit; when none is set, every local stays null and no view is
        // written below.
        if ((dirtyFlags & 15) != 0) {
            // Mask 11 (bits 8, 2 and 1) rebuilds the label; for example, setVariable sets only bit
            // 2, and 2 & 11 is 2, so the label is rebuilt.
            if ((dirtyFlags & 11) != 0) {
                if (filterOptionViewModel != null) {
                    if (filterOptionViewModel.getFilterOption().isEnabled()) {
                        TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                        textComponentFactory.initialize();
                        // Only the font style differs from the disabled branch; every other style
                        // argument is the same in both.
                        SpacedTextStyle textComponentStyle = new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE,
                                FontStyle.Bold.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510);
                        textViewModel = textComponentFactory.create(textComponentStyle);
                        textViewModel.setText(filterOptionViewModel.getFilterOption().getName());
                    } else {
                        TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                        textComponentFactory.initialize();
                        textViewModel = textComponentFactory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE,
                                FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                        textViewModel.setText(filterOptionViewModel.getFilterOption().getName());
                    }
                } else {
                    textViewModel = null;
                }
                // Slot 0 now watches the newly built text model, so its later changes set bit 1; a
                // null model drops the registration.
                updateRegistration(0, textViewModel);
            } else {
                textViewModel = null;
            }
            // Mask 10 (bits 8 and 2) covers the click listener and the enabled tag, which depend
            // only on the view model.
            if ((dirtyFlags & 10) != 0 && filterOptionViewModel != null) {
                onClickListener = filterOptionViewModel.getFilterOption().isEnabled()
                        ? (view -> filterOptionViewModel.handleClick(view)) : null;
                str = filterOptionViewModel.getFilterOption().isEnabled() ? "true" : "false";
            } else {
                onClickListener = null;
                str = null;
            }
            // Mask 14 (bits 8, 4 and 2) rebuilds the checkmark's image model, visibility and
            // selection tag.
            if ((dirtyFlags & 14) != 0) {
                if (filterOptionViewModel != null) {
                    // A fresh image model comes from the factory on every pass; only the
                    // visibility and the tag depend on the option.
                    imageViewModel = ImageComponentFactory.INSTANCE.createImage();
                    checkmarkVisibility = filterOptionViewModel.getFilterOption().getCheckmarkVisibility();
                    checkmarkTag = filterOptionViewModel.getFilterOption().isSelected() ? "true" : "false";
                } else {
                    imageViewModel = null;
                }
                // Slot 2 now watches the new image model, so its change notices set bit 4.
                updateRegistration(2, imageViewModel);
            } else {
                imageViewModel = null;
            }
        } else {
            textViewModel = null;
            onClickListener = null;
            str = null;
            imageViewModel = null;
        }
        // Views are written only for groups whose bits are dirty; for example, a bit-1 change from
        // the label model alone rewrites just the label.
        if ((dirtyFlags & 14) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.checkmark, imageViewModel);
            this.checkmark.setVisibility(checkmarkVisibility);
            this.checkmark.setTag(checkmarkTag);
        }
        if ((dirtyFlags & 10) != 0) {
            this.filterOption.setTag(str);
            // A disabled option passes a null listener, which removes any earlier click handler
            // from the row.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 11) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.filterOption, textViewModel);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, but every group mask includes 8, so this forces all three groups
            // to rebind.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Each slot maps to its own dirty bit, 1, 2 or 4; a notice about one named field rather
        // than the whole object returns false and is ignored.
        if (i == 0) {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
            if (fieldId != AttributeIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            FilterOptionViewModel filterOptionViewModel = (FilterOptionViewModel) obj;
            if (fieldId != AttributeIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i != 2) {
            return false;
        } else {
            ImageComponent.ImageViewModel imageViewModel = (ImageComponent.ImageViewModel) obj;
            if (fieldId != AttributeIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Any variable other than viewModel returns false.
        if (AttributeIds.viewModel != i) {
            return false;
        }
        FilterOptionViewModel filterOptionViewModel = (FilterOptionViewModel) obj;
        // Slot 1 observes the view model, so its whole-object change notices also set bit 2.
        updateRegistration(1, filterOptionViewModel);
        this.mViewModel = filterOptionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(AttributeIds.viewModel);
        requestRebind();
        return true;
    }
}
