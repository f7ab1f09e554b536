/*
 * Wraps filters as a map from each filter key to its values.
 */
package app.commerce.models

data class JalreMexPhotoConnectionInputType(var filters: HashMap<String, List<String>> = hashMapOf())
