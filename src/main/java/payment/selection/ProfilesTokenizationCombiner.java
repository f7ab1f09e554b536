/*
 * RxJava BiFunction, suited to zip or combineLatest, that flattens a pair of saved profiles and
 * onboarding payment methods plus a tokenization provider result into one Triple. The order is
 * fixed: profiles first, methods second, tokenization result third.
 */
package payment.selection;

import app.payment.TokenizationProviderRepository;

import io.reactivex.functions.BiFunction;

import java.util.List;
import d.a.p3.payment.PaymentMethod;
import d.a.p3.payment.PaymentProfile;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class ProfilesTokenizationCombiner implements BiFunction<Pair<List<PaymentProfile>, List<PaymentMethod>>, TokenizationProviderRepository.TokenizationProviderResult, Triple<List<PaymentProfile>, List<PaymentMethod>, TokenizationProviderRepository.TokenizationProviderResult>> {
    public static final ProfilesTokenizationCombiner INSTANCE = new ProfilesTokenizationCombiner();

    @Override
    public final Triple<List<PaymentProfile>, List<PaymentMethod>, TokenizationProviderRepository.TokenizationProviderResult> apply(Pair<List<PaymentProfile>, List<PaymentMethod>> pair, TokenizationProviderRepository.TokenizationProviderResult tokenizationProviderResult) {
        // The check label reflects a destructuring of the pair into savedProfiles and
        // onboardingItems; a null pair or a null result throws here.
        Intrinsics.checkNotNullParameter(pair, "$dstr$savedProfiles$onboardingItems");
        Intrinsics.checkNotNullParameter(tokenizationProviderResult, "tokenizationProviderResult");
        // Saved profiles and onboarding items come from the pair
        List<PaymentProfile> savedProfiles = pair.component1();
        List<PaymentMethod> onboardingItems = pair.component2();
        // Neither list is checked for null or emptiness, so an empty list passes through into the
        // Triple as it is.
        return new Triple<>(savedProfiles, onboardingItems, tokenizationProviderResult);
    }
}
