/*
 * The four SubjectKey values index the subject map that each subject provider reads.
 */
package pdp.di

abstract class PdpSubjectKeys {
    companion object {}

    enum class SubjectKey {
        OPTIONS,
        WARRANTY,
        ASSEMBLY,
        ZIPCODE
    }
}
