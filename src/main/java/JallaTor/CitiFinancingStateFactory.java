/*
 * Builds the FinancingPlanModel shown on the financing confirmation screen and serves it as an
 * injection Provider. Its get() fetches a fragment, Resources and a date formatter from its three
 * providers and passes them to createUiState. The plan comes from the fragment's initial state,
 * then from the fragment's retained saved state under the key "initialState", and otherwise from
 * an empty placeholder plan. The plan's major-purchase flag picks one of two promotional
 * disclosure strings, each formatted with its own set of plan values and a formatted date. The
 * other fields are copied from the plan or read from fixed string resources.
 */
package JallaTor;

import android.content.res.Resources;

import com.eldaza.cart.citi.financing.CitiFinancingConfirmationFragment;

import app.cart.basket.CartStrings;
import app.util.dates.ResourceDateFormatter;
import financing.model.FinancingPlan;
import financing.model.FinancingPlanModel;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class CitiFinancingStateFactory implements Provider {
    private Provider<ResourceDateFormatter> disclosureDateFormatterProvider;
    private Provider<CitiFinancingConfirmationFragment> fragmentProvider;
    private Provider<Resources> resourcesProvider;

    /**
     * Only stores the providers; none is called until get(), so each get() asks all three
     * providers again.
     */
    public CitiFinancingStateFactory(Provider<CitiFinancingConfirmationFragment> fragmentProvider, Provider<Resources> resourcesProvider, Provider<ResourceDateFormatter> disclosureDateFormatterProvider) {
        this.fragmentProvider = fragmentProvider;
        this.resourcesProvider = resourcesProvider;
        this.disclosureDateFormatterProvider = disclosureDateFormatterProvider;
    }

    /**
     * Static, so it can be used without a factory instance. Each parameter check throws when that
     * argument is null, before any state is read.
     */
    public static FinancingPlanModel createUiState(CitiFinancingConfirmationFragment citiFinancingConfirmationFragment, Resources resources, ResourceDateFormatter resourceDateFormatter) {
        Objects.requireNonNull(DisclosureConstants.Companion);
        Intrinsics.checkNotNullParameter(citiFinancingConfirmationFragment, "fragment");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(resourceDateFormatter, "disclosureDateFormatter");
        FinancingPlanModel.Companion companion = FinancingPlanModel.Companion;
        // The fragment's own initial state wins, and the saved state is read only when that is
        // null.
        FinancingPlan financingPlan = citiFinancingConfirmationFragment.getInitialState$jossandmain();
        if (financingPlan == null) {
            financingPlan = (FinancingPlan) citiFinancingConfirmationFragment.getRetainedState().getSavedState("initialState");
            if (financingPlan == null) {
                Map<String, String> emptyMap = Collections.emptyMap();
                // Neither source has a plan, so a placeholder made of an empty string, zeros,
                // false and an empty map is used and the model can still be built.
                financingPlan = new FinancingPlan("", 0, false, 0, 0, 0, 0, 0, emptyMap);
            }
        }
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(financingPlan, "initialState");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(resourceDateFormatter, "disclosureDateFormatter");
        String promotionalDisclosure;
        // The major-purchase string takes APR, a date, purchase amount, payment percentage and
        // monthly payment, while the standard one takes months, APR and a date. The argument order
        // must match the placeholders in each string resource, or values land in the wrong slots.
        if (financingPlan.isMajorPurchasePlan()) {
            promotionalDisclosure = resources.getString(CartStrings.citi_financing_promotional_disclosure_mpp, Float.valueOf(financingPlan.getApr()), resourceDateFormatter.formatResourceDate(CartStrings.citi_financing_major_purchase_date_format), Float.valueOf(financingPlan.getPurchaseAmount()), Float.valueOf(financingPlan.getPaymentPercentage()), Integer.valueOf(financingPlan.getMonthlyPayment()));
        } else {
            promotionalDisclosure = resources.getString(CartStrings.citi_financing_promotional_disclosure, Integer.valueOf(financingPlan.getNumberOfMonths()), Float.valueOf(financingPlan.getApr()), resourceDateFormatter.formatResourceDate(CartStrings.citi_financing_standard_plan_date_format));
        }
        // Throws if getString returned null, so the model never holds a null disclosure.
        Intrinsics.checkNotNullExpressionValue(promotionalDisclosure, "if (initialState.isMajorPurchasePlan) {\n                resources.getString(\n                    R.string.citi_financing_promotional_disclosure_mpp,\n                    initialState.apr,\n                    disclosureDateFormatter.getMajorPurchasePlanFormattedDate(),\n                    initialState.purchaseAmount,\n                    initialState.paymentPercentage,\n                    initialState.monthlyPayment\n                )\n            } else {\n                resources.getString(\n                    R.string.citi_financing_promotional_disclosure,\n                    initialState.numberOfMonths,\n                    initialState.apr,\n                    disclosureDateFormatter.getStandardPlanFormattedDate()\n                )\n            }");
        String title = financingPlan.getTitle();
        long cardImageIreId = financingPlan.getCardImageIreId();
        // Stored as the inverse of the major-purchase flag, so every plan that is not a major
        // purchase plan counts as standard.
        boolean isStandardPlan = !financingPlan.isMajorPurchasePlan();
        Map<String, String> disclosureMap = financingPlan.getDisclosureMap();
        String deviceRequirements = resources.getString(CartStrings.citi_financing_device_requirements);
        Intrinsics.checkNotNullExpressionValue(deviceRequirements, "resources.getString(R.string.citi_financing_device_requirements)");
        String suggestedPaymentsTitle = resources.getString(CartStrings.citi_financing_suggested_payments_title);
        Intrinsics.checkNotNullExpressionValue(suggestedPaymentsTitle, "resources.getString(R.string.citi_financing_suggested_payments_title)");
        // Formatted with months, monthly payment and purchase amount, in that order, for both plan
        // kinds.
        String suggestedPaymentsText = resources.getString(CartStrings.citi_financing_suggested_payments_text, Integer.valueOf(financingPlan.getNumberOfMonths()), Integer.valueOf(financingPlan.getMonthlyPayment()), Float.valueOf(financingPlan.getPurchaseAmount()));
        Intrinsics.checkNotNullExpressionValue(suggestedPaymentsText, "resources.getString(\n                    R.string.citi_financing_suggested_payments_text,\n                    initialState.numberOfMonths,\n                    initialState.monthlyPayment,\n                    initialState.purchaseAmount\n                )");
        String promotionalDisclosureTitle = resources.getString(CartStrings.citi_financing_promotional_disclosure_title);
        Intrinsics.checkNotNullExpressionValue(promotionalDisclosureTitle, "resources.getString(R.string.citi_financing_promotional_disclosure_title)");
        // Title, card image id and disclosure map come straight from the plan; the four strings
        // after them and the chosen disclosure come from resources.
        return new FinancingPlanModel(title, cardImageIreId, isStandardPlan, disclosureMap, deviceRequirements, suggestedPaymentsTitle, suggestedPaymentsText, promotionalDisclosureTitle, promotionalDisclosure);
    }

    @Override
    public Object get() {
        // Returns Object because the class implements the raw Provider type; the value is the
        // FinancingPlanModel built by createUiState.
        return createUiState(this.fragmentProvider.get(), this.resourcesProvider.get(), this.disclosureDateFormatterProvider.get());
    }
}
