package app.startup2

import com.eldaza.startup.WFStartup
import io.reactivex.Maybe

/**
 * Source of the app's startup data. StartupRepositoryImpl implements it.
 */
interface StartupRepository {

    /**
     * One startup request; completes empty when there is no response.
     */
    fun getStartup(): Maybe<WFStartup>
}
