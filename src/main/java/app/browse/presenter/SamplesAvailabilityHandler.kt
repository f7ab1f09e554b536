package app.browse.presenter

import com.eldaza.models.responses.SamplesData
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse

/**
 * Collects the samples availability of a browse response by parent SKU and passes it to the interactor
 */
class SamplesAvailabilityHandler(
    private val presenter: BrowseRepository<*, *, *, *, *>
) : (Any) -> Unit {
    /**
     * dto must be a WFResponse wrapping a BrowseGraphQLResponse, or the casts throw
     * ClassCastException. Missing data yields an empty map, which is still passed on. For
     * duplicate parent SKUs, the later entry wins.
     */
    override fun invoke(dto: Any) {
        val returnResponse = dto as WFResponse<*>
        val availabilityMap = mutableMapOf<String, SamplesData>()
        returnResponse.response.let {
            val browseResponse = it as BrowseGraphQLResponse
            browseResponse.data?.samplesAvailability?.forEach {
                availabilityMap[it.parentSku] = it
            }
        }
        // Nothing is shown when browseInteractor is null.
        presenter.getBrowseInteractor()?.showSamples(availabilityMap)
    }
}
