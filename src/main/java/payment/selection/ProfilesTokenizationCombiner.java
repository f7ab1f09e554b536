package payment.selection;

import app.payment.TokenizationProviderRepository;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class ProfilesTokenizationCombiner implements BiFunction {
    public static final ProfilesTokenizationCombiner INSTANCE = new ProfilesTokenizationCombiner();

    @Override
    public final Object apply(Object obj, Object obj2) {
        Pair pair = (Pair) obj;
        TokenizationProviderRepository.TokenizationProviderResult tokenizationProviderResult = (TokenizationProviderRepository.TokenizationProviderResult) obj2;
        Intrinsics.checkNotNullParameter(pair, "$dstr$savedProfiles$onboardingItems");
        Intrinsics.checkNotNullParameter(tokenizationProviderResult, "tokenizationProviderResult");
        // Saved profiles and onboarding items come from the pair
        List savedProfiles = (List) pair.component1();
        List onboardingItems = (List) pair.component2();
        return new Triple<>(savedProfiles, onboardingItems, tokenizationProviderResult);
    }
}
