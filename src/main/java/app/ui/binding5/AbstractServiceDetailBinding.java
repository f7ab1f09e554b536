/*
 * Base binding for a service detail layout that exposes eleven inflated views: four text
 * components and seven action text components, plus a ServiceItemComponent view model slot.
 * Subclasses inflate the layout, pass every view to the constructor, and later assign and read
 * mViewModel when they bind values and actions. The fields are final, so the set of views is fixed
 * once the binding exists.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractServiceDetailBinding extends ViewDataBinding {
    public final com.eldaza.component.foundational.text.TextComponent additionalQuestions;
    public final com.eldaza.component.foundational.actiontext.ActionTextComponent cancelAppointment;
    public final com.eldaza.component.foundational.actiontext.ActionTextComponent contactHandy;
    public final com.eldaza.component.foundational.text.TextComponent geNotification;
    public final com.eldaza.component.foundational.actiontext.ActionTextComponent howItWorks;
    public final com.eldaza.component.foundational.actiontext.ActionTextComponent learnMore;
    public final com.eldaza.component.foundational.actiontext.ActionTextComponent remove;
    public final com.eldaza.component.foundational.actiontext.ActionTextComponent rescheduleAppointment;
    public final com.eldaza.component.foundational.text.TextComponent serviceName;
    public final com.eldaza.component.foundational.text.TextComponent status;
    public final com.eldaza.component.foundational.actiontext.ActionTextComponent termsAndConditions;
    /**
     * The constructor does not set this, so it stays null until a subclass assigns it, and binding
     * code must handle that case.
     */
    public app.myaccount.details.ui.ServiceItemComponent mViewModel;
    /**
     * The parameters follow the alphabetical order of the view names and map one to one onto the
     * fields; swapping two arguments of the same component type would compile but bind the wrong
     * view.
     */
    public AbstractServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.component.foundational.text.TextComponent additionalQuestions
        , com.eldaza.component.foundational.actiontext.ActionTextComponent cancelAppointment
        , com.eldaza.component.foundational.actiontext.ActionTextComponent contactHandy
        , com.eldaza.component.foundational.text.TextComponent geNotification
        , com.eldaza.component.foundational.actiontext.ActionTextComponent howItWorks
        , com.eldaza.component.foundational.actiontext.ActionTextComponent learnMore
        , com.eldaza.component.foundational.actiontext.ActionTextComponent remove
        , com.eldaza.component.foundational.actiontext.ActionTextComponent rescheduleAppointment
        , com.eldaza.component.foundational.text.TextComponent serviceName
        , com.eldaza.component.foundational.text.TextComponent status
        , com.eldaza.component.foundational.actiontext.ActionTextComponent termsAndConditions
    ) {
        // The local field count tells the base class how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalQuestions = additionalQuestions;
        this.cancelAppointment = cancelAppointment;
        this.contactHandy = contactHandy;
        this.geNotification = geNotification;
        this.howItWorks = howItWorks;
        this.learnMore = learnMore;
        this.remove = remove;
        this.rescheduleAppointment = rescheduleAppointment;
        this.serviceName = serviceName;
        this.status = status;
        this.termsAndConditions = termsAndConditions;
    }
}
