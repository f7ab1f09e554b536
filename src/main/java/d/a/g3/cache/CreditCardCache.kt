/*
 * Marks a timed cache used for credit card data.
 */
package d.a.g3.cache

import app.cache.ttl.TimedCache

interface CreditCardCache : TimedCache
