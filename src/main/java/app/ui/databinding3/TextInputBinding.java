/*
 * Binds a view model brick to an included text input layout wrapped in a FrameLayout: the frame
 * takes padding and background from the brick's component view model, and the included layout's
 * binding receives that model, cast to TextInputViewModel, through setViewModel. This binding
 * drives the nested one: it registers it with setContainedBinding, forwards invalidateAll to it,
 * reports its pending work from hasPendingBindings and calls its executePendingBindings at the end
 * of each pass. Bit 1 marks the brick, bits 2 and 4 the two registrations on the component view
 * model and bit 8 a full refresh.
 */
package app.ui.databinding3;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.design.token.TextColor;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.drawable.LayoutIds;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.ui.ids3.ViewIds;

import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;

public class TextInputBinding extends TextInputBindingBase  {

    /**
     * Filled in by the static block at the end of the class, which runs before any constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Fully qualified because the simple name TextInputBindingBase already means this package's
     * superclass.
     */
    private final app.ui.binding7.TextInputBindingBase mboundView0;

    private final FrameLayout mboundView01;

    /**
     * invalidateAll in the constructor replaces this with bit 8 alone.
     */
    private long mDirtyFlags = -1L;

    public TextInputBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped before the superclass constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3);
        // Index 1 holds the included layout's binding object, not a view, as laid out by
        // sIncludes.
        this.mboundView0 = (app.ui.binding7.TextInputBindingBase) bindings[1];
        // Makes this binding the parent of the included one.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ViewModelBrick mViewModel = this.mViewModel;
        long dirtyFlagsPartial = dirtyFlags & 15L;
        TextInputComponent.TextInputViewModel textInputViewModel = null;
        ComponentViewModel componentViewModel = null;
        Padding padding = null;
        TextColor backgroundColor = null;
        UIComponentCommonAttrs commonAttrs = null;

        if (dirtyFlagsPartial != 0L) {

            if (mViewModel != null) {

                componentViewModel = mViewModel.getComponentViewModel();
            }

            this.updateRegistration(1, componentViewModel);

            // 11 is 1 | 2 | 8 without bit 4: a notification from the text input view model alone,
            // dirtyFlags 4, updates the nested binding but leaves padding and background alone.
            if ((dirtyFlags & 11L) != 0L) {

                if (componentViewModel != null) {

                    commonAttrs = componentViewModel.getCommonAttrs();
                }

                if (commonAttrs != null) {

                    padding = commonAttrs.getPadding();

                    backgroundColor = commonAttrs.getBackgroundColor();
                }
            }

            if (componentViewModel != null) {

                // Throws ClassCastException unless the component view model is a
                // TextInputViewModel.
                textInputViewModel = (TextInputComponent.TextInputViewModel)componentViewModel;
            }

            this.updateRegistration(2, textInputViewModel);
        }

        if (dirtyFlagsPartial != 0L) {

            // A null brick or component view model passes null to the nested binding.
            this.mboundView0.setViewModel(textInputViewModel);
        }

        if ((dirtyFlags & 11L) != 0L) {

            BindingAdaptersComponents.setBackgroundAttr(mboundView01, backgroundColor);

            BindingAdaptersComponents.setPaddings(mboundView01, padding);
        }

        // Outside every mask, so the nested binding applies its own pending changes in the same
        // pass, including those from setViewModel just above.
        mboundView0.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Also true when only the nested binding has work waiting.
        return (this.mboundView0.hasPendingBindings()) || false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        // Forwarded so a full refresh also redoes the included layout.
        this.mboundView0.invalidateAll();

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                ViewModelBrick viewModelBrick = (ViewModelBrick) object;
                if (fieldId == ViewIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }
                return false;
            }
            case 1: {
                ComponentViewModel componentViewModel = (ComponentViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }

                    return true;
                }
                return false;
            }
            case 2: {
                TextInputComponent.TextInputViewModel textInputViewModel = (TextInputComponent.TextInputViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                    }

                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ViewIds.viewModel == variableId) {
            // Moved to the new brick before the field changes, so its later notifications reach
            // case 0; null drops the old listener.
            this.updateRegistration(0, (ViewModelBrick) variable);
            this.mViewModel = (ViewModelBrick) variable;

            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(ViewIds.viewModel);
            this.requestRebind();

            return true;
        }

        return false;

    }

    static {
        // Two entries to match the count of 2 given to mapBindings; entry 0, the root, includes
        // the text input layout whose binding lands at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"components_foundational_text_input"}, new int[]{1}, new int[]{LayoutIds.components_foundational_text_input});
        sViewsWithIds = null;
    }
}
