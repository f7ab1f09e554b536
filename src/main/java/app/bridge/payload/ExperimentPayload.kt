/*
 * Pairs an experiment reference with its variate as a payload typed "setExperiment", mapping both
 * strings unchanged.
 */
package app.bridge.payload

data class ExperimentPayload(
    val reference: String?,
    val variate: String?
): Payload {
    override fun toMap(): Map<String, String?> {
        return mapOf(
            "reference" to reference,
            "variate" to variate
        )
    }

    override fun getType(): String {
        return "setExperiment"
    }
}
