/*
 * Abstract data binding for a layout whose one exposed view is a FrameLayout, which a subclass
 * passes in and which stays fixed after construction.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BottomRuleBinding extends ViewDataBinding {
    public final FrameLayout bottomRule;

    public BottomRuleBinding(Object component, View view, int fieldCount, FrameLayout bottomRule) {
        super(component, view, fieldCount);
        this.bottomRule = bottomRule;
    }
}
