/*
 * Binds a PreviewClickBinder to a layout with a label, a floating label, an icon and a clickable
 * root. setVariable registers the view model as an observable in slot 2 and marks bit 0x4.
 * executeBindings then builds fresh text component view models for both labels from the view
 * model's data model, registers them in slots 0 and 1, and sets the icon resource and the root
 * click handler. A whole-object change from any of the three observables sets its bit, and the
 * pass rebinds only the views whose mask includes that bit.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.FontAttributes;
import app.design.token.FontStyle;
import app.design.token.TextStyle;
import app.design.token.TextColor.FontColor;
import bindingadapters.ImageViewBindings;
import app.universal.preview.interaction.PreviewClickBinder;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class LabeledIconBinding extends ViewBindingBase {
    /**
     * Null tables: mapBindings has no included layouts and no id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root RelativeLayout, which receives the click handler built in executeBindings.
     */
    private final RelativeLayout mboundView0;
    // fields dirty flag
    private long mDirtyFlags = -1L;

    // Constructor to load the view and DataBinding component
    public LabeledIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding views are expected, with index 0 the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LabeledIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices map to fields as 1 label, 2 icon, 3 floating label; the three observable slots
        // hold the two text view models and the view model.
        super(bindingComponent, root, 3, (TextComponent) bindings[3], (ImageView) bindings[2], (TextComponent) bindings[1]);
        floatingLabel.setTag(null);
        icon.setTag(null);
        label.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Leaves only bit 0x8, which every mask in executeBindings includes, so the first pass
        // binds all views.
        invalidateAll();
    }

    /**
     * call back function to execute all data binding implementation.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        View.OnClickListener locallClickHandler = null;
        // Bits are copied and cleared under one lock, so changes during the pass set new bits for
        // a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int locIcon = 0;
        TextComponent.TextViewModel labelViewModel = null;
        TextComponent.TextViewModel floatingLabelViewModel = null;
        PreviewClickBinder viewModel = this.mViewModel;

        // Bit map: 0x1 label text observable, 0x2 floating label text observable, 0x4 view model,
        // 0x8 invalidate all; 0xf covers all four.
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd is 0x8|0x4|0x1, so a floating label change with only 0x2 set skips this branch
            // and does not rebuild the label.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (viewModel != null) {
                    TextComponentFactory labelFactory = TextComponentFactory.INSTANCE;
                    labelFactory.getDeprecated();
                    // Each pass through this branch creates a new label view model in the default
                    // label color, and updateRegistration below puts it in slot 0 in place of the
                    // previous one.
                    labelViewModel = labelFactory.createTextComponent(
                            new SpacedTextStyle(
                                    new FontAttributes(FontColor.DefaultLabelFontColor.INSTANCE,
                                            TextStyle.Size1000.INSTANCE,
                                            FontStyle.Regular.INSTANCE),
                                    0, 0, null, 0, 0, 0, 0, 0, 510
                            )
                    );
                    // The text is read from the data model every time, so a change that sets 0x1
                    // is answered by rebuilding from the data model, not by reading the changed
                    // observable.
                    labelViewModel.setText(viewModel.getDataModel().getLabel());
                }
                // With a null view model this registers null, which drops the previous label
                // observable, and the label is then bound to null.
                updateRegistration(0, labelViewModel);
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                if (viewModel != null) {
                    TextComponentFactory floatingLabelFactory = TextComponentFactory.INSTANCE;
                    floatingLabelFactory.getDeprecated();
                    // Same style as the label except for the muted label color.
                    floatingLabelViewModel = floatingLabelFactory.createTextComponent(
                            new SpacedTextStyle(
                                    new FontAttributes(FontColor.MutedLabelFontColor.INSTANCE,
                                            TextStyle.Size1000.INSTANCE,
                                            FontStyle.Regular.INSTANCE),
                                    0, 0, null, 0, 0, 0, 0, 0, 510)
                    );

                    floatingLabelViewModel.setText(viewModel.getDataModel().getFloatingLabel());
                }
                updateRegistration(1, floatingLabelViewModel);
            }
            // 0xc is 0x8|0x4, so the icon and the click handler follow only the view model or
            // invalidate all, never the text observables.
            if ((dirtyFlags & 0xcL) != 0L) {
                if (viewModel != null) {
                    locIcon = viewModel.getDataModel().getIcon();
                    // The lambda captures this pass's view model, so clicks go to it until a later
                    // pass replaces the handler.
                    locallClickHandler = (v) ->
                            viewModel.onInteractionClick(v);
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.floatingLabel, floatingLabelViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // With a null view model the icon gets resource id 0 and the root gets a null click
            // listener.
            ImageViewBindings.setImageResourceSafely(this.icon, locIcon);
            this.mboundView0.setOnClickListener((View.OnClickListener) locallClickHandler);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.label, labelViewModel);
        }
    }

    /**
     * Reports whether any dirty flags are pending.
     *
     * @return : true if dirty flags pending will return true else it will return false
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * call back function to reset for dirtyFlags and request a rebind after it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Marks the dirty flag of a registered observable when it reports a change.
     *
     * @param localFieldId    registration slot of the changed observable
     * @param object          the changed observable
     * @param fieldId         id of the changed property.
     * @return true if the change marked a dirty flag
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        // Slot 2 is the PreviewClickBinder registered in setVariable, while slots 0 and 1 are
        // registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLabelText((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeViewModelFloatingLabelText((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangeViewModel((PreviewClickBinder) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFloatingLabelText(TextComponent.TextViewModel viewModelFloatingLabelText, int fieldId) {
        // Only a whole-object BR._all change marks the bit; any single property change is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabelText(TextComponent.TextViewModel viewModelLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(PreviewClickBinder viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean locallWasBound = false;
        // Other variable ids are refused with false.
        if (BR.viewModel == variableId) {
            locallWasBound = true;
            PreviewClickBinder viewModel2 = (PreviewClickBinder) value;
            // Registration happens before the field is stored, and passing null unregisters the
            // previous view model from slot 2.
            updateRegistration(2, viewModel2);
            this.mViewModel = viewModel2;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            // Tells listeners on this binding that the viewModel variable changed, before the
            // rebind is requested.
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        return locallWasBound;
    }

}
