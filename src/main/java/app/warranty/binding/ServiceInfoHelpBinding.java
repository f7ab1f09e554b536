/*
 * Declares the binding type for the service info help views. It has WFTextView fields for the
 * header, main text and additional note, and the ServicesInfoViewModel whose data model supplies
 * their strings. ServiceInfoHelpBindingImpl assigns the fields and sets the text.
 */
package app.warranty.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import d.a.services.viewmodel.ServicesInfoViewModel;

public abstract class ServiceInfoHelpBinding extends ViewDataBinding {

    public final WFTextView serviceInfoHelpAdditionalNoteText;
    public final WFTextView serviceInfoHelpHeaderText;
    public final WFTextView serviceInfoHelpMainText;

    /**
     * May stay null, in which case the implementation writes null text to all three views.
     */
    public ServicesInfoViewModel mViewModel;

    public ServiceInfoHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WFTextView serviceInfoHelpAdditionalNoteText, WFTextView serviceInfoHelpHeaderText,
      WFTextView serviceInfoHelpMainText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceInfoHelpAdditionalNoteText = serviceInfoHelpAdditionalNoteText;
        this.serviceInfoHelpHeaderText = serviceInfoHelpHeaderText;
        this.serviceInfoHelpMainText = serviceInfoHelpMainText;
    }
}
