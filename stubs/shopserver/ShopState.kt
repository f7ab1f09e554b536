// Part of the shop server's stand-in (see ShopServer): the shop's state, held in memory while the server runs and
// seeded from shop-data.json beside this file (invented data: departments and categories, products with their
// options, prices and stock, one customer with a password, sales events, the feature toggle table). What the app's
// calls change (a sign-in, the cart, lists, recent searches) is kept here for the later calls to read.
package shopserver

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import java.io.File

class ShopState {
    var toggles: MutableMap<String, Boolean> = mutableMapOf()
    var departments: List<Department> = emptyList()
    var products: List<Product> = emptyList()
    var customer: Customer = Customer()
    var sales: List<SaleEvent> = emptyList()
    var searchHero: String = ""
    /** Promotion codes the cart takes (CartEndpoints). */
    var promotions: List<Promotion> = emptyList()

    /** Sign-in tokens the server gave, to the customer id they stand for. */
    val sessions: MutableMap<String, Long> = mutableMapOf()
    /** The cart: sku to quantity, in the order added. */
    val cart: LinkedHashMap<String, Int> = LinkedHashMap()
    /** The promotion codes applied to the cart, in the order applied. */
    val appliedPromotions: MutableList<String> = mutableListOf()
    val recentSearches: MutableList<String> = mutableListOf()
    /** Emails signed up through the email gateway, to the customer serial number each was given. */
    val subscribers: MutableMap<String, String> = mutableMapOf()
    /** Sales events whose start the customer asked to be told of. */
    val notifyEvents: MutableSet<Long> = mutableSetOf()
    /** Tracking batches taken. */
    var trackedBatches = 0

    fun product(sku: String?): Product? = products.firstOrNull { it.sku.equals(sku, ignoreCase = true) }

    fun category(id: Long): Category? = departments.flatMap { it.categories }.firstOrNull { it.id == id }

    /** Products whose name, brand or category holds every typed word. */
    fun search(text: String): List<Product> {
        val words = text.lowercase().split(Regex("\\W+")).filter { it.isNotEmpty() }
        return products.filter { product ->
            val haystack = listOfNotNull(product.name, product.brand, category(product.categoryId)?.name)
                .joinToString(" ").lowercase()
            words.isNotEmpty() && words.all { it in haystack }
        }
    }

    val cartCount: Int get() = cart.values.sum()

    fun promotion(code: String?): Promotion? = promotions.firstOrNull { it.code.equals(code?.trim(), ignoreCase = true) }

    companion object {
        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

        fun load(): ShopState {
            val file = File(System.getProperty("shop.data", "stubs/shopserver/shop-data.json"))
            return file.reader().use { gson.fromJson(it, ShopState::class.java) }
        }
    }
}

class Department {
    var id: Long = 0
    var name: String = ""
    var categories: List<Category> = emptyList()
}

class Category {
    var id: Long = 0
    var name: String = ""
    /** The placeholder image's colour (RGB). */
    var color: String = "#888888"
}

class Product {
    var sku: String = ""
    var name: String = ""
    var brand: String = ""
    var categoryId: Long = 0
    var price: Double = 0.0
    var listPrice: Double = 0.0
    var rating: Double = 0.0
    var reviewCount: Int = 0
    var stock: Int = 0
    var color: String = "#888888"
    var options: List<OptionGroup> = emptyList()

    val imageId: Long get() = sku.filter { it.isDigit() }.toLongOrNull() ?: 0L
    val inStock: Boolean get() = stock > 0
}

class OptionGroup {
    var category: String = ""
    var values: List<OptionValue> = emptyList()
}

class OptionValue {
    var id: Long = 0
    var name: String = ""
    var priceDelta: Double = 0.0
    var stock: Int = 0
}

class Customer {
    var customerId: Long = 0
    var email: String = ""
    var password: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var phone: String = ""
}

class SaleEvent {
    var id: Long = 0
    var name: String = ""
    var subtitle: String = ""
    var color: String = "#888888"
    /** Hours from now until the event starts (negative: running) and until it ends. */
    var startsInHours: Int = 0
    var endsInHours: Int = 0
    var skus: List<String> = emptyList()
}

class Promotion {
    var code: String = ""
    var id: String = ""
    var percentOff: Int = 0
}
