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
     * Builds the screen data from the first initial state found (the card choice's parcel), filling
     * in the phone's last four digits and the applicant's first name from the basic info model.
     */
    public static VerificationChoiceData createInitialState(VerificationChoiceFragment fragment, BasicInfoDataModel basicInfoDataModel) {
        Objects.requireNonNull(VerificationChoiceDefaults.Companion);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Uses the fragment's state, then the retained state, then an empty one
        VerificationChoiceParcel initialState = fragment.getInitialState$jossandmain();
        if (initialState == null) {
            // Only the "initialState" entry of the retained state is consulted.
            VerificationChoiceParcel verificationChoiceParcel = (VerificationChoiceParcel) fragment.getRetainedState().getSavedState("initialState");
            if (verificationChoiceParcel != null) {
                initialState = verificationChoiceParcel;
            } else {
                VerificationChoiceParcel.CardHolderHeader cardHolderHeader = new VerificationChoiceParcel.CardHolderHeader("", "");
                // All-empty placeholder with a zero application id, so a screen with no saved state
                // still gets non-null text fields.
                initialState = new VerificationChoiceParcel("", "", "", cardHolderHeader, "", "", "", 0L, "");
            }
        }
        Intrinsics.checkNotNullParameter(initialState, "initialStateDataModel");
        // The text and voice messages receive the model's last four digits, or the literal "####" when
        // there is no model. The questions' message is used as stored.
        String lastFourDigits = basicInfoDataModel != null ? basicInfoDataModel.getLastFourPhoneDigits() : "####";
        String textOTPMessage = StringsKt.replace(initialState.getTextOTPMessage(), "####", lastFourDigits, false);
        String kiqMessage = initialState.getKiqMessage();
        String voiceOTPMessage = StringsKt.replace(initialState.getVoiceOTPMessage(), "####", lastFourDigits, false);
        VerificationChoiceParcel.CardHolderHeader headerInfo = initialState.getVerificationHeader();
        Intrinsics.checkNotNullParameter(headerInfo, "headerInfo");
        // firstName falls back to an empty string whenever basicInfoDataModel is null, like the
        // messages, which have a fallback for a missing model.
        String firstName = basicInfoDataModel != null ? basicInfoDataModel.getFirstName() : "";
        Intrinsics.checkNotNull(firstName);
        return new VerificationChoiceData(textOTPMessage, kiqMessage, voiceOTPMessage, new CardSummary(firstName, headerInfo.getCardName()),
                initialState.getKiqVerificationChoiceId(), initialState.getVoiceOTPVerificationChoiceId(),
                initialState.getTextOTPVerificationChoiceId(), initialState.getApplicationId(), initialState.getCaseNumber());
    }
}
