/*
 * Defines the binding surface for a credit approval summary: a nullable ApprovedViewModel and
 * eight text components. Six of them form title/value pairs for account number, APR and credit
 * limit, and the other two are a greeting and a message. Subclasses receive the resolved views
 * through the constructor and implement setViewModel to copy the model's values onto them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.creditcard.pending.summary.ApprovedViewModel;

public abstract class CreditApprovalBinding extends ViewDataBinding {

    // variables
    @Nullable
    public ApprovedViewModel mViewModel;

    public final com.eldaza.component.foundational.text.TextComponent accountNumber;
    public final com.eldaza.component.foundational.text.TextComponent accountNumberTitle;
    public final com.eldaza.component.foundational.text.TextComponent approvalGreeting;
    public final com.eldaza.component.foundational.text.TextComponent approvalMessage;
    public final com.eldaza.component.foundational.text.TextComponent apr;
    public final com.eldaza.component.foundational.text.TextComponent aprTitle;
    public final com.eldaza.component.foundational.text.TextComponent creditLimit;
    public final com.eldaza.component.foundational.text.TextComponent creditLimitTitle;

    /**
     * Parameter order is the only link between argument and field. A subclass that resolves views
     * by layout index must pass them in this order even when its indices differ, as
     * CreditApprovalDetailsBinding does.
     */
    public CreditApprovalBinding(Object bindingComponent, View root, int localFieldCount, com.eldaza.component.foundational.text.TextComponent accountNumber, com.eldaza.component.foundational.text.TextComponent accountNumberTitle, com.eldaza.component.foundational.text.TextComponent approvalGreeting, com.eldaza.component.foundational.text.TextComponent approvalMessage, com.eldaza.component.foundational.text.TextComponent apr, com.eldaza.component.foundational.text.TextComponent aprTitle, com.eldaza.component.foundational.text.TextComponent creditLimit, com.eldaza.component.foundational.text.TextComponent creditLimitTitle) {
        super(bindingComponent, root, localFieldCount);
        this.accountNumber = accountNumber;
        this.accountNumberTitle = accountNumberTitle;
        this.approvalGreeting = approvalGreeting;
        this.approvalMessage = approvalMessage;
        this.apr = apr;
        this.aprTitle = aprTitle;
        this.creditLimit = creditLimit;
        this.creditLimitTitle = creditLimitTitle;
    }

    /**
     * The parameter is nullable, so an implementation must handle clearing the screen as well as
     * filling it.
     */
    public abstract void setViewModel(@Nullable app.creditcard.pending.summary.ApprovedViewModel ViewModel);

}
