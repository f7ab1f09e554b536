/*
 * Declares the bound views of an application review layout as 60 public final fields plus a
 * ReviewApplicationViewModel reference, and leaves setViewModel to a concrete subclass. The
 * constructor hands the binding component, root and slot count to ViewDataBinding, then stores
 * each view it receives exactly once. Forty-three fields are TextComponent. The rest are six
 * DividerComponent, six ActionTextComponent, and one each of CheckBox, FrameLayout, ScrollView,
 * ButtonComponent and WFWebView.
 */
package app.ui.binding9;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cyletra.review.ReviewApplicationViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.views.webview.WFWebView;

public abstract class ReviewApplicationBinding extends ViewDataBinding {
    /**
     * Fields are declared, and constructor parameters ordered, alphabetically by name. A subclass
     * must pass views in exactly that order, and since many neighbours share TextComponent, a swap
     * still compiles but binds the wrong view.
     */
    @NonNull
    public final TextComponent address;

    @NonNull
    public final TextComponent addressHeader;

    /**
     * Like every view field here, this one is assigned once in the constructor and never replaced,
     * so the reference can be cached.
     */
    @NonNull
    public final DividerComponent addressInfoDivider;

    /**
     * No listener is attached to this or the other ActionTextComponent fields in this class; any
     * click handling is set up by code holding the binding.
     */
    @NonNull
    public final ActionTextComponent addressInfoEdit;

    @NonNull
    public final TextComponent addressInfoTitle;

    /**
     * This is a plain Android CheckBox rather than a component, so its checked state goes through
     * the widget's own API.
     */
    @NonNull
    public final CheckBox agreementCheckBox;

    @NonNull
    public final TextComponent agreementCheckBoxText;

    @NonNull
    public final TextComponent dob;

    @NonNull
    public final TextComponent dobHeader;

    @NonNull
    public final ActionTextComponent editEmploymentInfo;

    @NonNull
    public final ActionTextComponent editIncomeInfo;

    @NonNull
    public final ActionTextComponent editPersonalInfo;

    @NonNull
    public final ActionTextComponent editSecurityInfo;

    /**
     * Field order is alphabetical and says nothing about where a view sits on screen; the layout
     * decides that.
     */
    @NonNull
    public final TextComponent email;

    @NonNull
    public final TextComponent emailHeader;

    @NonNull
    public final TextComponent employerName;

    @NonNull
    public final TextComponent employerNameHeader;

    @NonNull
    public final TextComponent employerPhone;

    @NonNull
    public final TextComponent employerPhoneHeader;

    /**
     * One of six DividerComponent fields; this class gives them no model and only stores them so
     * code holding the binding can reach them.
     */
    @NonNull
    public final DividerComponent employmentInfoDivider;

    @NonNull
    public final TextComponent employmentInfoTitle;

    @NonNull
    public final TextComponent employmentStatus;

    @NonNull
    public final TextComponent employmentStatusHeader;

    @NonNull
    public final DividerComponent fullDisclosureDivider;

    @NonNull
    public final TextComponent householdIncome;

    @NonNull
    public final TextComponent householdIncomeHeader;

    @NonNull
    public final TextComponent housingType;

    @NonNull
    public final TextComponent housingTypeHeader;

    @NonNull
    public final TextComponent identificationWord;

    @NonNull
    public final TextComponent identificationWordHeader;

    @NonNull
    public final DividerComponent incomeInfoDivider;

    @NonNull
    public final TextComponent incomeInfoTitle;

    @NonNull
    public final TextComponent jobTitle;

    @NonNull
    public final TextComponent jobTitleHeader;

    /**
     * A FrameLayout that this class never shows or hides; its visibility is up to code holding the
     * binding.
     */
    @NonNull
    public final FrameLayout loadingIndicatorContainer;

    @NonNull
    public final TextComponent monthlyHousingCosts;

    @NonNull
    public final TextComponent monthlyHousingCostsTypeHeader;

    @NonNull
    public final TextComponent name;

    @NonNull
    public final TextComponent nameHeader;

    @NonNull
    public final TextComponent personalIncome;

    @NonNull
    public final TextComponent personalIncomeHeader;

    @NonNull
    public final DividerComponent personalInfoDivider;

    @NonNull
    public final TextComponent personalInfoTitle;

    @NonNull
    public final TextComponent phone;

    @NonNull
    public final TextComponent phoneHeader;

    /**
     * The only ScrollView among the fields.
     */
    @NonNull
    public final ScrollView reviewApplicationContainer;

    @NonNull
    public final TextComponent reviewDescription;

    @NonNull
    public final TextComponent reviewTitle;

    @NonNull
    public final TextComponent securityAnswer;

    @NonNull
    public final TextComponent securityAnswerHeader;

    @NonNull
    public final DividerComponent securityInfoDivider;

    @NonNull
    public final TextComponent securityInfoTitle;

    @NonNull
    public final TextComponent securityQuestion;

    @NonNull
    public final TextComponent securityQuestionHeader;

    /**
     * seeFullDisclosure is an ActionTextComponent, while termsAndConditionsDisclosureLink is a
     * TextComponent; despite the names, only the former has the action-text type.
     */
    @NonNull
    public final ActionTextComponent seeFullDisclosure;

    /**
     * The only ButtonComponent here; this class sets no component model or handler on it.
     */
    @NonNull
    public final ButtonComponent submitApplicationButton;

    /**
     * Typed as WFWebView; this class only stores the reference and loads nothing into it.
     */
    @NonNull
    public final WFWebView termsAndConditions;

    @NonNull
    public final TextComponent termsAndConditionsDisclosure;

    @NonNull
    public final TextComponent termsAndConditionsDisclosureLink;

    /**
     * Like all fields, it is held whether or not it is currently shown; this class sets no
     * visibility.
     */
    @NonNull
    public final TextComponent termsConditionsErrorMessage;

    /**
     * Not final and never written in this class, so it is null until something else assigns it;
     * readers must check for null.
     */
    public ReviewApplicationViewModel mViewModel;

    public ReviewApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextComponent address, TextComponent addressHeader, DividerComponent addressInfoDivider,
        ActionTextComponent addressInfoEdit, TextComponent addressInfoTitle,
        CheckBox agreementCheckBox, TextComponent agreementCheckBoxText, TextComponent dob,
        TextComponent dobHeader, ActionTextComponent editEmploymentInfo,
        ActionTextComponent editIncomeInfo, ActionTextComponent editPersonalInfo,
        ActionTextComponent editSecurityInfo, TextComponent email, TextComponent emailHeader,
        TextComponent employerName, TextComponent employerNameHeader, TextComponent employerPhone,
        TextComponent employerPhoneHeader, DividerComponent employmentInfoDivider,
        TextComponent employmentInfoTitle, TextComponent employmentStatus,
        TextComponent employmentStatusHeader, DividerComponent fullDisclosureDivider,
        TextComponent householdIncome, TextComponent householdIncomeHeader,
        TextComponent housingType, TextComponent housingTypeHeader,
        TextComponent identificationWord, TextComponent identificationWordHeader,
        DividerComponent incomeInfoDivider, TextComponent incomeInfoTitle, TextComponent jobTitle,
        TextComponent jobTitleHeader, FrameLayout loadingIndicatorContainer,
        TextComponent monthlyHousingCosts, TextComponent monthlyHousingCostsTypeHeader,
        TextComponent name, TextComponent nameHeader, TextComponent personalIncome,
        TextComponent personalIncomeHeader, DividerComponent personalInfoDivider,
        TextComponent personalInfoTitle, TextComponent phone, TextComponent phoneHeader,
        ScrollView reviewApplicationContainer, TextComponent reviewDescription,
        TextComponent reviewTitle, TextComponent securityAnswer,
        TextComponent securityAnswerHeader, DividerComponent securityInfoDivider,
        TextComponent securityInfoTitle, TextComponent securityQuestion,
        TextComponent securityQuestionHeader, ActionTextComponent seeFullDisclosure,
        ButtonComponent submitApplicationButton, WFWebView termsAndConditions,
        TextComponent termsAndConditionsDisclosure,
        TextComponent termsAndConditionsDisclosureLink,
        TextComponent termsConditionsErrorMessage) {
        // Java requires super first. Every field store below follows it, and a final field left
        // unassigned would not compile, so all 60 must be set here.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressHeader = addressHeader;
        this.addressInfoDivider = addressInfoDivider;
        this.addressInfoEdit = addressInfoEdit;
        this.addressInfoTitle = addressInfoTitle;
        this.agreementCheckBox = agreementCheckBox;
        this.agreementCheckBoxText = agreementCheckBoxText;
        this.dob = dob;
        this.dobHeader = dobHeader;
        this.editEmploymentInfo = editEmploymentInfo;
        this.editIncomeInfo = editIncomeInfo;
        this.editPersonalInfo = editPersonalInfo;
        this.editSecurityInfo = editSecurityInfo;
        this.email = email;
        this.emailHeader = emailHeader;
        this.employerName = employerName;
        this.employerNameHeader = employerNameHeader;
        this.employerPhone = employerPhone;
        this.employerPhoneHeader = employerPhoneHeader;
        this.employmentInfoDivider = employmentInfoDivider;
        this.employmentInfoTitle = employmentInfoTitle;
        this.employmentStatus = employmentStatus;
        this.employmentStatusHeader = employmentStatusHeader;
        this.fullDisclosureDivider = fullDisclosureDivider;
        this.householdIncome = householdIncome;
        this.householdIncomeHeader = householdIncomeHeader;
        this.housingType = housingType;
        this.housingTypeHeader = housingTypeHeader;
        this.identificationWord = identificationWord;
        this.identificationWordHeader = identificationWordHeader;
        this.incomeInfoDivider = incomeInfoDivider;
        this.incomeInfoTitle = incomeInfoTitle;
        this.jobTitle = jobTitle;
        this.jobTitleHeader = jobTitleHeader;
        this.loadingIndicatorContainer = loadingIndicatorContainer;
        this.monthlyHousingCosts = monthlyHousingCosts;
        this.monthlyHousingCostsTypeHeader = monthlyHousingCostsTypeHeader;
        this.name = name;
        this.nameHeader = nameHeader;
        this.personalIncome = personalIncome;
        this.personalIncomeHeader = personalIncomeHeader;
        this.personalInfoDivider = personalInfoDivider;
        this.personalInfoTitle = personalInfoTitle;
        this.phone = phone;
        this.phoneHeader = phoneHeader;
        this.reviewApplicationContainer = reviewApplicationContainer;
        this.reviewDescription = reviewDescription;
        this.reviewTitle = reviewTitle;
        this.securityAnswer = securityAnswer;
        this.securityAnswerHeader = securityAnswerHeader;
        this.securityInfoDivider = securityInfoDivider;
        this.securityInfoTitle = securityInfoTitle;
        this.securityQuestion = securityQuestion;
        this.securityQuestionHeader = securityQuestionHeader;
        this.seeFullDisclosure = seeFullDisclosure;
        this.submitApplicationButton = submitApplicationButton;
        this.termsAndConditions = termsAndConditions;
        this.termsAndConditionsDisclosure = termsAndConditionsDisclosure;
        this.termsAndConditionsDisclosureLink = termsAndConditionsDisclosureLink;
        this.termsConditionsErrorMessage = termsConditionsErrorMessage;
    }

    /**
     * How the model is stored and what rebinding it triggers is decided by the implementing
     * subclass.
     */
    public abstract void setViewModel(@Nullable ReviewApplicationViewModel viewModel);
}
