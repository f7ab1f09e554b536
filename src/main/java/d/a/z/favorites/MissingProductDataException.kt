/*
 * A single shared Throwable whose message reports that ProductDataModel is null.
 */
package d.a.z.favorites

object MissingProductDataException : Throwable("ProductDataModel is null")
