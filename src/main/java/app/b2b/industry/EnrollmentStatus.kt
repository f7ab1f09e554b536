package app.b2b.industry

/**
 * The status of the company enrollment.
 *
 */
enum class EnrollmentStatus(val value: String) {
    /**
     * Active enrollment status
     */
    ACTIVE("ACTIVE"),
    /**
     * Inactive enrollment status
     */
    INACTIVE("INACTIVE"),
    /**
     * Enrolled status
     */
    ENROLLED("ENROLLED"),
    /**
     * Enrolling status
     */
    ENROLLING("ENROLLING");
}
