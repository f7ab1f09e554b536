/*
 * Abstract base binding with one title text view, fixed at construction, and a mutable
 * ActionButtonModel field that the subclass sets in setVariable and reads when binding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.contactus.quickservice.ui.ActionButtonModel;

public abstract class TitledBinding extends ViewDataBinding {
    public final WFTextView title;
    public ActionButtonModel mViewModel;

    public TitledBinding(Object component, View view, int fieldCount, WFTextView title) {
        super(component, view, fieldCount);
        this.title = title;
    }
}
