/*
 * Single-constant enum naming the samples availability query.
 */
package browse.model.enums

enum class SamplesAvailabilityQuery {
    SAMPLES_AVAILABILITY_GQL
}
