/*
 * Declares the save section's Dagger graph: the interactor, presenter, router, view and tracker
 * plus data helpers, all built from the section module. Other classes reach each entry through
 * ComponentHolder.component.
 */
package pdp.savetoideaboard.di

import d.a.z.favorites.fetch.FavoritesLoader as PdpCrossSellFavoritesRepository
import app.daltevel.save.Clearable
import app.daltevel.save.SaveComponent
import app.daltevel.save.SaveContract
import app.cache.savetoideaboard.mapper.SaveToBrareFenDataModelMapper
import app.cache.savetoideaboard.mapper.SaveToBrareFenViewModelMapper
import app.section.SectionContract.SectionItem
import dagger.Component

/**
 * The component declares no scope. It extends SaveComponent, which is why callers can reach
 * getLoginStateProvider(), getProductSaveListener(), getArFeatureChecker() and
 * getBuildConfigProvider() through it.
 */
@Component(modules = [PDPSaveToBrareFenSectionModule::class, EmptyModule::class])
interface PDPSaveToBrareFenComponent : SaveComponent {
    fun interactor(): SaveContract.SavePresenterView

    fun presenter(): SaveContract.SaveView

    fun router(): SaveContract.SaveDataView

    fun view(): SaveContract.SaveActions

    fun tracker(): SaveContract.SaveMessages

    /**
     * Returns the bundle given to the last ComponentHolder.initialize() call.
     */
    fun bundle(): SectionItem

    /**
     * The interactor calls dismiss() on it after starting a metadata load, and clear() from
     * hideProgress().
     */
    fun brareFenChangeProviderDelegate(): Clearable

    fun pdpCrossSellFavoritesRepository(): PdpCrossSellFavoritesRepository

    fun saveToBrareFenDataModelMapper(): SaveToBrareFenDataModelMapper

    fun pdpSaveToBrareFenModelTransformer(): SaveToBrareFenViewModelMapper
}
