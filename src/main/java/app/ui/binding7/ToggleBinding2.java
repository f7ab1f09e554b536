/*
 * Binds a ToggleComponent.ToggleViewModel to a row with a title, a subtitle, a switch and a
 * divider. setViewModel registers the model in observer slot 0 and sets a dirty bit, and
 * onFieldChange maps each property notification from that model to its own bit. executeBindings
 * takes and clears the bits, calls only the dirty getters and writes the matching views. Clicks on
 * the root row go through one reused ToggleClickListener that forwards to the current view model.
 */
package app.ui.binding7;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.component.foundational.text.TextViewBindingAdapters;
import app.ui.drawable.JalvoRia;
import app.ui.drawable.ComponentIds;
import com.eldaza.component.foundational.toggle.ToggleComponent;
import com.eldaza.jossandmain.R;

public class ToggleBinding2 extends ToggleBinding  {

    /**
     * No included layouts; mapBindings finds views by tag, except the one registered by id in the
     * static block below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // executeBindings never writes to bottom_divider, so it is located by its id at index 4. The
        // constructor passes views[4] first to the superclass.
        sViewsWithIds.put(ComponentIds.bottom_divider, 4);
    }

    private final ConstraintLayout boundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x100. Bits: 0x1
     * view model, 0x2 enabled, 0x4 textColorRes, 0x8 text, 0x10 subtextColorRes, 0x20 subtext,
     * 0x40 subTextVisibility, 0x80 checked.
     */
    private long mDirtyFlags = -1L;

    /**
     * Created on the first bind with a non-null view model and reused after that; only the model
     * it points at changes.
     */
    private ToggleClickListener toggleClickListener;

    public ToggleBinding2(DataBindingComponent bindingComponent, View view) {
        // The mapped array has five entries, indices 0 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ToggleBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The 1 matches the single observed slot 0 used by updateRegistration and onFieldChange.
        super(bindingComponent, view, 1, (View) views[4], (TextView) views[2], (SwitchCompat) views[3], (TextView) views[1]);
        // Clears the binding tags mapBindings used; the divider, found by id rather than by tag,
        // is left untouched.
        componentToggleSubtitle.setTag(null);
        boundView0 = (ConstraintLayout) views[0];
        boundView0.setTag(null);
        switchToggle.setTag(null);
        tvToggleTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Queues the first full rebind, so the views show view model data without waiting for a
        // change.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and resets under the lock, so bits that onFieldChange sets during this pass remain
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelText = null;
        int viewModelSubTextVisibility = 0;
        // A null view model leaves every local at its default: null text, visibility 0
        // (View.VISIBLE), unchecked, disabled, color resource 0 and no click listener.
        ToggleComponent.ToggleViewModel viewViewModel = this.mViewModel;
        boolean viewModelChecked = false;
        int viewModelTextColorRes = 0;
        boolean viewModelEnabled = false;
        String viewModelSubtext = null;
        int viewModelSubtextColorRes = 0;
        ToggleClickListener viewMode2lClickToggleCallbackWithState = null;

        // Each dirty bit marks one view model property; 0x100 forces a full rebind.
        if ((0x1ffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x109L) != 0L) {
                if (viewViewModel != null) {
                    viewModelText = viewViewModel.getText();
                }

            }
            if ((dirtyFlags & 0x141L) != 0L) {
                if (viewViewModel != null) {
                    viewModelSubTextVisibility = viewViewModel.getSubTextVisibility();
                }

            }
            if ((dirtyFlags & 0x181L) != 0L) {
                if (viewViewModel != null) {
                    viewModelChecked = viewViewModel.getChecked();
                }

            }
            if ((dirtyFlags & 0x105L) != 0L) {
                if (viewViewModel != null) {
                    viewModelTextColorRes = viewViewModel.getTextColorRes();
                }

            }
            if ((dirtyFlags & 0x103L) != 0L) {
                if (viewViewModel != null) {
                    viewModelEnabled = viewViewModel.isEnabled();
                }

            }
            if ((dirtyFlags & 0x121L) != 0L) {
                if (viewViewModel != null) {
                    viewModelSubtext = viewViewModel.getSubtext();
                }

            }
            // With a non-null model, the single listener is pointed at that model and returned.
            // With null the local stays null, so the write below removes the click listener from
            // the row.
            if ((dirtyFlags & 0x101L) != 0L) {
                if (viewViewModel != null) {
                    if (this.toggleClickListener == null) {
                        this.toggleClickListener = new ToggleClickListener();
                    }
                    viewMode2lClickToggleCallbackWithState = this.toggleClickListener.setValue(viewViewModel);

                }

            }
            if ((dirtyFlags & 0x111L) != 0L) {
                if (viewViewModel != null) {
                    viewModelSubtextColorRes = viewViewModel.getSubtextColorRes();
                }

            }


        } else {
            viewModelSubtextColorRes = 0;
        }
        // Example: the model notifies checked and onFieldChange sets 0x80. Then 0x80 & 0x181 is
        // nonzero, so only getChecked runs above and only the switch is written here, while
        // titles, colors and the listener keep their values.
        if ((dirtyFlags & 0x111L) != 0L) {
            TextViewBindingAdapters.setTextColorRes(this.componentToggleSubtitle, viewModelSubtextColorRes);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentToggleSubtitle, viewModelSubtext);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            this.componentToggleSubtitle.setVisibility(viewModelSubTextVisibility);
        }
        // enabled is applied to the root row and the title, but not to the subtitle or the switch.
        if ((dirtyFlags & 0x103L) != 0L) {
            this.boundView0.setEnabled(viewModelEnabled);
            this.tvToggleTitle.setEnabled(viewModelEnabled);
        }
        // Runs on every view model change or full rebind; once created, the same listener object
        // is passed each time.
        if ((dirtyFlags & 0x101L) != 0L) {
            this.boundView0.setOnClickListener(viewMode2lClickToggleCallbackWithState);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchToggle, viewModelChecked);
        }
        if ((dirtyFlags & 0x105L) != 0L) {
            TextViewBindingAdapters.setTextColorRes(this.tvToggleTitle, viewModelTextColorRes);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToggleTitle, viewModelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone enables every group in executeBindings.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int variableId) {
        boolean result = false;
        // Only slot 0 exists here. Every matched property sets its bit and falls through to return
        // true; an unknown property returns false with no bit set.
        switch (fieldId) {
            case 0:
                ToggleComponent.ToggleViewModel viewModel = (ToggleComponent.ToggleViewModel) obj;
                if (variableId == JalvoRia._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else if (variableId == JalvoRia.enabled) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else if (variableId == JalvoRia.textColorRes) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else if (variableId == JalvoRia.text) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else if (variableId == JalvoRia.subtextColorRes) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                } else if (variableId == JalvoRia.subtext) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                } else if (variableId == JalvoRia.subTextVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                    }
                } else if (variableId != JalvoRia.checked) {
                    return result;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                    }
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (JalvoRia.viewModel == variableId) {
            // Delegates to setViewModel, which handles registration, the dirty bit and the rebind
            // request.
            setViewModel((ToggleComponent.ToggleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ToggleComponent.ToggleViewModel viewModel) {
        // Moves the slot-0 listener to the new model, so the old model's property changes stop
        // reaching onFieldChange. Bit 0x1 alone then rereads every getter, because each group mask
        // includes it.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
    }

    public static class ToggleClickListener implements android.view.View.OnClickListener {
        private ToggleComponent.ToggleViewModel value;

        /**
         * Returns this so the call can serve directly as the value handed to setOnClickListener.
         */
        public ToggleClickListener setValue(ToggleComponent.ToggleViewModel value) {
            this.value = value;
            return this;
        }

        public void onClick(View view) {
            // Runs only while attached to the row, which happens only after setValue has stored a
            // non-null model.
            this.value.onClick(view);
        }

    }
}
