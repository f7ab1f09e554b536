/*
 * Assembles the one-time-password view model for a fragment from OneTimePasswordArgs and the
 * user's basic info. get() supplies both from providers. provideDataModel resolves the args,
 * copies the ids, choice ids and valid password lengths across, and personalises the subtitle.
 */
package creditcard.citi.otp;

import com.eldaza.creditcard.citi.otp.OneTimePasswordFragment;

import java.util.Objects;

import javax.inject.Provider;

import app.model.BasicInfoDataModel;
import d.a.a.a.l.otp.state.OneTimePasswordArgs;
import d.a.a.a.l.otp.state.OneTimePasswordViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creator of the [OneTimePasswordViewModel].
 * The fragment's initial state, or else its
 * retained state, is used as the base of creating
 * the view model; the "####" in the subtitle is
 * replaced with the last four phone digits.
 */
public final class OneTimePasswordDataModelFactory implements Provider {
    private Provider<BasicInfoDataModel> basicInfoDataModelProvider;
    private Provider<OneTimePasswordFragment> fragmentProvider;

    public static OneTimePasswordViewModel provideDataModel(OneTimePasswordFragment oneTimePasswordFragment, BasicInfoDataModel basicInfoDataModel) {
        Objects.requireNonNull(OtpConstants.Companion);
        Intrinsics.checkNotNullParameter(oneTimePasswordFragment, "fragment");
        OneTimePasswordViewModel.Companion viewModelCompanion = OneTimePasswordViewModel.Companion;
        OneTimePasswordArgs oneTimePasswordArgs = oneTimePasswordFragment.getInitialState$jossandmain();
        // The fallback args use empty strings, a zero application id and an empty list of valid
        // password lengths, so a model is still built when no saved state exists.
        if (oneTimePasswordArgs == null) {
            OneTimePasswordArgs retainedArgs = (OneTimePasswordArgs) oneTimePasswordFragment.getRetainedState().getSavedState("initialState");
            oneTimePasswordArgs = retainedArgs == null ? new OneTimePasswordArgs("", 0L, "", "", "", kotlin.collections.CollectionsKt.emptyList(), "") : retainedArgs;
        }
        Objects.requireNonNull(viewModelCompanion);
        Intrinsics.checkNotNullParameter(oneTimePasswordArgs, "initialState");
        // The replace swaps every occurrence of "####", so with digits "1234", "Code sent to ####"
        // becomes "Code sent to 1234". When basicInfoDataModel is null, the placeholder is
        // replaced with itself and the subtitle is left unchanged.
        OneTimePasswordViewModel oneTimePasswordViewModel = new OneTimePasswordViewModel(oneTimePasswordArgs.getCaseNumber(), oneTimePasswordArgs.getApplicationId(), oneTimePasswordArgs.getAuthenticationSessionId(), oneTimePasswordArgs.getVerificationChoiceId(), kotlin.text.StringsKt.replace(oneTimePasswordArgs.getSubtitle(), "####", basicInfoDataModel == null ? "####" : basicInfoDataModel.getLastFourPhoneDigits(), false), oneTimePasswordArgs.getValidPasswordLengths(), oneTimePasswordArgs.getVendorConfirmedVerificationChoiceId());
        return oneTimePasswordViewModel;
    }

    @Override
    public Object get() {
        return provideDataModel((OneTimePasswordFragment) this.fragmentProvider.get(), (BasicInfoDataModel) this.basicInfoDataModelProvider.get());
    }
}
