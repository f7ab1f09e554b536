/*
 * Abstract data-binding holder for the contact support layout: it keeps one final reference to
 * each of eleven text views plus a mutable mViewModel slot, and ContactSupportBindingImpl fills
 * the view references from the layout and pushes view-model values into them. The constructor only
 * forwards the binding component, root and local field count to ViewDataBinding and stores the
 * views as given, so the order of the view arguments must match the subclass's call.
 */
package app.ui.binding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.b2b.accountmanager.viewmodel.ContactInfoViewModel;

public abstract class ContactSupportBinding extends ViewDataBinding {

	public final WFTextView accountManager;
	public final WFTextView accountManagerEmail;
	public final WFTextView accountManagerName;
	public final WFTextView accountManagerPhone;
	public final WFTextView businessHours;
	public final WFTextView generalQuestions;
	public final WFTextView generalQuestionsEmail;
	public final WFTextView generalQuestionsPhone;
	public final WFTextView postOrderSupport;
	public final WFTextView postOrderSupportEmail;
	public final WFTextView postOrderSupportPhone;

	/**
	 * Assigned by the subclass's setVariable; while it is null, a binding pass leaves null text
	 * and listeners and visibility 0, which is View.VISIBLE.
	 */
	public ContactInfoViewModel mViewModel;

	public ContactSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
			, WFTextView accountManager
			, WFTextView accountManagerEmail
			, WFTextView accountManagerName
			, WFTextView accountManagerPhone
			, WFTextView businessHours
			, WFTextView generalQuestions
			, WFTextView generalQuestionsEmail
			, WFTextView generalQuestionsPhone
			, WFTextView postOrderSupport
			, WFTextView postOrderSupportEmail
			, WFTextView postOrderSupportPhone
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.accountManager = accountManager;
		this.accountManagerEmail = accountManagerEmail;
		this.accountManagerName = accountManagerName;
		this.accountManagerPhone = accountManagerPhone;
		this.businessHours = businessHours;
		this.generalQuestions = generalQuestions;
		this.generalQuestionsEmail = generalQuestionsEmail;
		this.generalQuestionsPhone = generalQuestionsPhone;
		this.postOrderSupport = postOrderSupport;
		this.postOrderSupportEmail = postOrderSupportEmail;
		this.postOrderSupportPhone = postOrderSupportPhone;
	}

}
