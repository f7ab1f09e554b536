/*
 * Injection provider that resolves four dependencies on each get() and passes them, after null
 * checks, to the static builder, which can also be used directly with already-resolved values.
 */
package app.belvivia.upcoming;

import android.content.res.Resources;
import app.databinding26.padding.BrickPaddingFactory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Despite the class name, each get() returns a new UpcomingBelviViaBricksMapper.
 */
public final class UpcomingBelviViaViewModelFactory implements Provider {
    private Provider<BrickPaddingFactory> brickPaddingFactoryProvider;
    /**
     * The field and the null-check label use the countdownInteractor name, but the provider yields
     * a CountdownTextFormatter; a failed check reports countdownInteractor.
     */
    private Provider<CountdownTextFormatter> countdownInteractorProvider;
    private Provider<UpcomingBelviViaInteractor> interactorProvider;
    private Provider<Resources> resourcesProvider;

    /**
     * Constructor argument order differs from field order; the static builder takes padding
     * factory, formatter, resources and interactor in that order.
     */
    public UpcomingBelviViaViewModelFactory(Provider<BrickPaddingFactory> brickPaddingFactoryProvider, Provider<CountdownTextFormatter> countdownInteractorProvider, Provider<Resources> resourcesProvider, Provider<UpcomingBelviViaInteractor> interactorProvider) {
        this.brickPaddingFactoryProvider = brickPaddingFactoryProvider;
        this.countdownInteractorProvider = countdownInteractorProvider;
        this.resourcesProvider = resourcesProvider;
        this.interactorProvider = interactorProvider;
    }

    public static UpcomingBelviViaBricksMapper newViewModel(BrickPaddingFactory brickPaddingFactory, CountdownTextFormatter countdownTextFormatter, Resources resources, UpcomingBelviViaInteractor upcomingBelviViaInteractor) {
        Objects.requireNonNull(UpcomingBelviViaConstants.Companion);
        Intrinsics.checkNotNullParameter(brickPaddingFactory, "brickPaddingFactory");
        Intrinsics.checkNotNullParameter(countdownTextFormatter, "countdownInteractor");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(upcomingBelviViaInteractor, "interactor");
        // The four values go straight into the mapper's constructor in the same order; no state is
        // kept here, so each call builds a new mapper.
        return new UpcomingBelviViaBricksMapper(brickPaddingFactory, countdownTextFormatter, resources, upcomingBelviViaInteractor);
    }

    @Override
    public Object get() {
        return newViewModel((BrickPaddingFactory) this.brickPaddingFactoryProvider.get(), (CountdownTextFormatter) this.countdownInteractorProvider.get(), (Resources) this.resourcesProvider.get(), (UpcomingBelviViaInteractor) this.interactorProvider.get());
    }
}
