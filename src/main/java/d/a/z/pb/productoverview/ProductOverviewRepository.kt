/*
 * Repository contract that exposes only whether any items exist.
 */
package d.a.z.pb.productoverview

interface ProductOverviewRepository {
    fun hasItems(): Boolean

}
