package app.citi.verificationchoice.factory;

import com.eldaza.creditcard.citi.verificationchoice.VerificationChoiceFragment;

import app.model.BasicInfoDataModel;
import app.verification.request.VerificationChoiceData;
import app.verification.request.VerificationChoiceParcel;
import creditcard.approval.CardSummary;

import java.util.Objects;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class VerificationChoiceStateFactory implements Provider {
    private Provider<BasicInfoDataModel> basicInfoDataModelProvider;
    private Provider<VerificationChoiceFragment> fragmentProvider;

    @Override
    public Object get() {
        return createInitialState(this.fragmentProvider.get(), this.basicInfoDataModelProvider.get());
    }

    /**
     * Builds the screen data from the first initial state found, filling in card details from the
     * basic info model.
     */
    public static VerificationChoiceData createInitialState(VerificationChoiceFragment fragment, BasicInfoDataModel basicInfoDataModel) {
        Objects.requireNonNull(VerificationChoiceDefaults.Companion);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        VerificationChoiceData.Companion companion = VerificationChoiceData.Companion;
        // Uses the fragment's state, then the retained state, then an empty one
        VerificationChoiceParcel initialState = fragment.getInitialState$credit_card_release();
        if (initialState == null) {
            // Only the "initialState" entry of the retained state is consulted.
            VerificationChoiceParcel verificationChoiceParcel = (VerificationChoiceParcel) fragment.getRetainedState().get("initialState");
            if (verificationChoiceParcel != null) {
                initialState = verificationChoiceParcel;
            } else {
                VerificationChoiceParcel.CardHolderHeader cardHolderHeader = new VerificationChoiceParcel.CardHolderHeader("", "");
                // All-empty placeholder with a zero creation time, so a screen with no saved state
                // still gets non-null text fields.
                initialState = new VerificationChoiceParcel("", "", "", cardHolderHeader, "", "", "", 0L, "");
            }
        }
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(initialState, "initialStateDataModel");
        // The title and message receive the model's last four digits, or the literal "####" when
        // there is no model. The subtitle is used as stored.
        String title = StringsKt.replace(initialState.getTitle(), "####", basicInfoDataModel != null ? basicInfoDataModel.getLastFourPhoneDigits() : "####", false);
        String subtitle = initialState.getSubtitle();
        String message = StringsKt.replace(initialState.getMessage(), "####", basicInfoDataModel != null ? basicInfoDataModel.getLastFourPhoneDigits() : "####", false);
        CardSummary.Companion companion2 = CardSummary.Companion;
        VerificationChoiceParcel.CardHolderHeader headerInfo = initialState.getHeaderInfo();
        Objects.requireNonNull(companion2);
        Intrinsics.checkNotNullParameter(headerInfo, "headerInfo");
        // displayName is null whenever basicInfoDataModel is null, unlike the title and message,
        // which have a fallback for a missing model.
        String displayName = basicInfoDataModel != null ? basicInfoDataModel.getDisplayName() : null;
        j.c(displayName);
        return new VerificationChoiceData(title, subtitle, message, new CardSummary(displayName, headerInfo.getTitle(), null), initialState.getPrimaryButtonText(), initialState.getSecondaryButtonText(), initialState.getFooterText(), initialState.getCreatedAt(), initialState.getReferenceId(), null);
    }
}
