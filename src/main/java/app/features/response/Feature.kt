/*
 * One feature result: a nullable name and an enabled flag that defaults to false.
 */
package app.features.response

class Feature {
    val name: String? = null

    val enabled: Boolean = false
}
