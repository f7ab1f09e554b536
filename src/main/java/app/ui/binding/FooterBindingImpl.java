/*
 * Binds a FinanceFooterComponent to the footer: the component's text model is read, observed and
 * passed to the component adapter for footerText. The icon is only located by id. Value 1 tracks
 * the component, 2 its text model and 4 a full rebind. setViewModel, field changes and
 * invalidateAll set these values, and executeBindings consumes them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.productcard.ViewIds;
import creditcard.citi.footer.FinanceFooterComponent;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

public class FooterBindingImpl extends FooterBinding {

    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has no binding expression, so it is found by id and placed in slot 2; slots 0
        // and 1 are the container and the text.
        sViewsWithIds.put(ViewIds.footer_icon, 2);
    }

    public FooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local field ids: 0 for the component and 1 for its text model.
        super(bindingComponent, root, 2, (ConstraintLayout)bindings[0], (ImageView)bindings[2], (TextComponent)bindings[1]);
        this.mDirtyFlags = -1L;
        this.footerContainer.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l1;
        synchronized (this) {
            l1 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FinanceFooterComponent financeFooterComponent = this.mFooterViewModel;
        TextComponent.TextViewModel textViewModel = null;
        // Mask 7 covers all three bits, so any change re-reads footerText and rebinds the text. footerIcon
        // is never bound here.
        long l2 = l1 & 7L;
        if (l2 != 0L) {
            if (financeFooterComponent != null) {
                textViewModel = financeFooterComponent.getFooterText();
            }
            // Moves the change listener to the text model just read. With a null component, null
            // is registered, dropping the old listener, and footerText is bound with null.
            this.updateRegistration(1, textViewModel);
        }
        if (l2 != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.footerText, textViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 falls inside mask 7, so the next pass re-reads and rebinds the text.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Case labels may appear in any order: id 1 sets value 2 and id 0 sets value 1, each only for
     * BR._all. Anything else returns false.
     */
    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        boolean bl = true;
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) object;
                if (n2 != BR._all) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    break;
                }
            }
            case 0: {
                FinanceFooterComponent financeFooterComponent = (FinanceFooterComponent)object;
                if (n2 != BR._all) return false;
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    break;
                }
            }
        }
        return bl;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // Only BR.footerViewModel is accepted; other ids return false.
        boolean bl = true;
        if (BR.footerViewModel == n) {
            this.setViewModel((FinanceFooterComponent)object);
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public void setViewModel(FinanceFooterComponent financeFooterComponent) {
        // The component is registered on id 0 before being stored, so its later BR._all
        // notifications set value 1, the same bit set here. Mask 7 turns that bit into a text
        // rebind.
        this.updateRegistration(0, financeFooterComponent);
        this.mFooterViewModel = financeFooterComponent;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.footerViewModel);
        this.requestRebind();
    }
}
