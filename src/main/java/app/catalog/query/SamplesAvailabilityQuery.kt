/*
 * Reads hasSamples, singleSamplePrice and parentSku from samplesAvailability for a list of SKUs.
 */
package app.catalog.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * A List<String> is never null and holds no null entries, fitting [String]!.
 */
class SamplesAvailabilityQuery(
    private val skus: List<String>,
) : GraphQlRequest, Serializable {
    override val query: String get() = """
        query samplesAvailability(${'$'}skus: [String]!) {
            samplesAvailability(skus: ${'$'}skus) {
                hasSamples
                singleSamplePrice
                parentSku
            }
        }

    """.trimIndent()

    override val hash get() = "d0a1386ecad10237ff991b57646477f6"
}
