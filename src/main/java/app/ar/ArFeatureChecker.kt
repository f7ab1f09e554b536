package app.ar

import app.ar.support.ArSupportChecker
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.libra.LibraRepository
import app.experiment.tests.VirIncrementalityTest
import io.reactivex.Observable

/**
 * Helper class that determines feature enablement.
 *
 * The checks combine feature toggles, device AR support and a Libra test.
 */
open class ArFeatureChecker(
    private val arInterface: ArSupportChecker,
    private val libraRepository: LibraRepository,
    private val featureTogglesHelper: FeatureTogglesHelper) {

    /**
     * Each mapper is handed this checker, so its result can draw on the other checks here.
     */
    open fun isMelvoLixSupported(): Observable<Boolean> =
        featureTogglesHelper
            .getToggleValueAsObservable(FeatureToggleKey.VIEW_IN_ROOM)
            .map(MelvoLixEnabledMapper(this))

    /**
     * Pairs the VIEW_IN_ROOM and ENABLE_3DVIEWER_IN_PDP toggle streams through
     * MelvoLixToggleCombiner before mapping.
     */
    open fun isMelvoLixAndViewerEnabled(): Observable<Boolean> =
        Observable
            .zip(
                featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.VIEW_IN_ROOM),
                featureTogglesHelper.getToggleValueAsObservable(
                    FeatureToggleKey.ENABLE_3DVIEWER_IN_PDP),
                MelvoLixToggleCombiner.instance)
                .map(FeatureEnabledMapper(this))

    open fun isDalroLiaEnabled(): Observable<Boolean> =
            featureTogglesHelper
                    .getToggleValueAsObservable(FeatureToggleKey.ENABLE_ROOM_PLANNER)
                    .map(DalroLiaToggleMapper(this))

    open fun isCombinedCameraCarouselEnabled(): Observable<Boolean> =
            featureTogglesHelper
                    .getToggleValueAsObservable(FeatureToggleKey.ENABLE_ANDROID_COMBINED_CAMERA_FEATURE_CAROUSEL)
                    .map(CombinedCameraCarouselMapper(this))

    /**
     * Returns the checker's current answer; for ArCoreSupport that is the last availability check.
     */
    open fun isArSupported(): Boolean = arInterface.isArSupported()

    /**
     * True when AR is supported and [condition] (for example, the product has a 3D model) holds.
     */
    open fun isArSupportedAnd(condition: Boolean): Boolean = condition && isArSupported()

    /**
     * True only while VirIncrementalityTest is not enabled in the Libra repository.
     */
    open fun isNotInLibraTest(): Boolean = !libraRepository.isTestEnabled(
        VirIncrementalityTest()
    )

    /**
     * Operator function that checks if AR is supported & the passed in boolean value
     */
    open operator fun invoke(condition: Boolean): Boolean = isArSupported() && condition
}
