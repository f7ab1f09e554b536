/*
 * Marks functions with an annotation that reflection can read at runtime.
 */
package creditcard.application.api

@Retention(
    AnnotationRetention.RUNTIME,
)
@Target(
    AnnotationTarget.FUNCTION,
)
annotation class ApiMethodMarker
