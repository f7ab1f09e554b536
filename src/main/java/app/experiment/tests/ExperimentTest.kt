package app.experiment.tests

/**
 *
 * e.g., "libra_multivariate_perf_sf#variation"
 *
 * Here 'test name' is libra_multivariate_perf_sf.  'group name' is variation.
 *
 */
open class ExperimentTest(
  private val testName: String,
  private val groupName: String,
  private val member: Boolean = false
) {

  fun getGroupName(): String {
    return groupName
  }

  fun getTestName(): String {
    return testName
  }

  /**
   * Joins test and group with '#'. For example, test "a" and group "b" give "a#b".
   */
  fun getKey(): String {
    return "$testName#$groupName"
  }

  fun isMember(): Boolean {
    return member
  }
}
