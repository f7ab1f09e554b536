// Part of the shop server's stand-in (see ShopServer): the shop's state, held in memory while the server runs and
// seeded from shop-data.json beside this file (invented data: departments and categories, products with their
// options, prices and stock, one customer with a password, saved cards and lists, sales events, the feature toggle
// table). What the app's calls change (a sign-in, the cart, lists, recent searches, notify-me sign-ups) is kept here
// for the later calls to read.
package shopserver

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import java.io.File

class ShopState {
    var toggles: MutableMap<String, Boolean> = mutableMapOf()
    /** Whether the financing lenders approve the applications submitted; only a test sets it (FinancingEndpoints). */
    var financingLendersApprove: Boolean = false
    /** The customers (by id) whose financing applications were submitted: the application answers them as returning (FinancingEndpoints). */
    val financingApplicants: MutableSet<Long> = mutableSetOf()
    /** Whether the basket pays with the store's financing, as the payment selection chose it (PaymentEndpoints). */
    var financingSelected: Boolean = false
    /** Whether the card processor approves the orders placed with a card; only a test sets it (CheckoutEndpoints). */
    var cardProcessorApproves: Boolean = false
    /** Whether the card issuer's prescreen finds the customer pre-approved; only a test sets it (CreditCardEndpoints). */
    var cardPrescreenApproves: Boolean = false
    /** The customers' answers to prescreen offers, by prescreen id: 1 accepted, 2 declined (CreditCardEndpoints). */
    val cardPrescreenAnswers: MutableMap<Long, Int> = LinkedHashMap()
    /** Whether the card issuer approves the card applications submitted; only a test sets it (CreditCardEndpoints). */
    var cardIssuerApproves: Boolean = false
    /** The card applications decided, by their application id: the decision's context (CreditCardEndpoints). */
    val cardDecisions: MutableMap<Long, String> = LinkedHashMap()
    /** The cards each approved application was offered to choose from, by its application id (CreditCardEndpoints). */
    val cardOffers: MutableMap<Long, List<Map<String, Any?>>> = LinkedHashMap()
    /** The card (its product type) each application chose, by its application id (CreditCardEndpoints). */
    val cardChoices: MutableMap<Long, Int> = LinkedHashMap()
    /** The last verification code sent to each application's applicant, by its application id (CreditCardEndpoints). */
    val cardCodes: MutableMap<Long, CardCode> = LinkedHashMap()
    /** The knowledge check each application was given, by its application id: its session and the right answers (CreditCardEndpoints). */
    val cardQuestions: MutableMap<Long, CardQuestions> = LinkedHashMap()
    /** The card tokenization provider the payment service recommends: "vgs" (the card vault) or "stripe" (PaymentEndpoints). */
    var tokenizationProvider: String = "vgs"
    /** The token of the saved card the basket pays with, as the payment selection chose it (PaymentEndpoints). */
    var selectedCardToken: String? = null
    /** The id of the saved Afterpay profile the basket pays with, as the payment selection chose it (PaymentEndpoints). */
    var selectedAfterpayProfile: String? = null
    /** The id of the saved PayPal profile the basket pays with, as the payment selection chose it (PaymentEndpoints). */
    var selectedPayPalProfile: String? = null
    /** Whether Afterpay approves the payments the customer authorises on its page; only a test sets it (PaymentEndpoints). */
    var afterpayApproves: Boolean = false
    /** The payment failures the app reported, each as its health event's input (PaymentEndpoints). */
    val paymentHealthEvents: MutableList<String> = mutableListOf()
    /** The orders placed, by their order id, as their receipts show them (CheckoutEndpoints). */
    val placedOrders: MutableMap<Long, Map<String, Any?>> = LinkedHashMap()
    /** The app feedback the customers sent from the account tab's form, each as sent (ReviewsEndpoints). */
    val appFeedback: MutableList<String> = mutableListOf()
    var departments: List<Department> = emptyList()
    /** The category above the departments, whose page lists them. */
    var rootCategory: Category = Category()
    var products: List<Product> = emptyList()
    var customer: Customer = Customer()
    /** The gift card form's options. */
    var giftCards: GiftCardOptions = GiftCardOptions()
    /** Gift cards added to the cart (GiftCardEndpoints). */
    var giftCardOrders: MutableList<GiftCardOrder> = mutableListOf()
    var sales: List<SaleEvent> = emptyList()
    /** Major promotions, each a page of sales events and products under its alias (SalesEndpoints). */
    var majorPromotions: List<MajorPromotion> = emptyList()
    /** The brands whose pages the shop shows (SalesEndpoints); a brand's products are those that name it. */
    var brands: List<ShopBrand> = emptyList()
    /** Skus of the products sold off on the closeout page. */
    var closeout: List<String> = emptyList()
    /** Open-box units sold on the clearance page: a product's sku and the open-box price it sells at (SalesEndpoints). */
    var openBox: List<OpenBoxItem> = emptyList()
    /** Groups of sales events, which the daily sales screen shows together. */
    var saleGroups: List<SaleGroup> = emptyList()
    var flashDeals: List<FlashDeal> = emptyList()
    /** The made-to-order guide (the custom upholstery's learn more): how a made-to-order piece is made, step by step. */
    var customProductGuide: List<GuideStep> = emptyList()
    /** The states an address may be in (one country). */
    var states: List<AddressState> = emptyList()
    /** The stored customer's address book; the edit calls change it. */
    var addresses: MutableList<Address> = mutableListOf()
    /** The UK addresses the UK store's postcode finder finds by their postcode (AccountEndpoints). */
    var ukAddresses: List<Address> = emptyList()
    var searchHero: String = ""
    /** The shop's phone line for questions about a product, which the product page offers to call (CatalogEndpoints). */
    var concierge: Concierge = Concierge()
    /** Customers' reviews of the products (ReviewsEndpoints); helpful votes change their counts. */
    var reviews: List<Review> = emptyList()
    /** Customers' questions about the products, answered or not (QuestionsEndpoints); votes and new questions change them. */
    var questions: MutableList<ProductQuestion> = mutableListOf()
    /** The photos the customer uploaded for reviews, by id; a submitted review takes those it names (ReviewsEndpoints). */
    @Transient val reviewUploads: MutableMap<Long, ReviewPhoto> = mutableMapOf()
    /** Promotion codes the cart takes (CartEndpoints). */
    var promotions: List<Promotion> = emptyList()
    /** The store's delivery speeds, each with its cost; the first is the default (CartEndpoints). */
    var shipSpeeds: List<ShipSpeed> = emptyList()
    /** Gift registries, which the registry search finds by a registrant's name and the event's date (RegistryEndpoints). */
    var registries: List<Registry> = emptyList()
    /** The registry browse landing's promotions, in the order its lanes read them: collections, styles, prices (RegistryEndpoints). */
    var registryPromotions: List<SaleGroup> = emptyList()
    /** The customer's rooms in the room planner (RoomPlannerEndpoints); renames and deletes change them. */
    var rooms: MutableList<PlannerRoom> = mutableListOf()
    /** The room planner's asset catalog: floor materials and wall colours a room can be given (RoomPlannerEndpoints). */
    var roomMaterials: List<RoomMaterial> = emptyList()
    /** The store card's landing page (CreditCardEndpoints), in the shape the app reads it. */
    var cardLanding: Map<String, Any> = emptyMap()
    /** The site's deeplink routes (a path pattern, its controller and action) and its app links' paths (DeeplinkEndpoints). */
    /** The Tried and True programme's page (ReviewsEndpoints). */
    var triedAndTruePage: TriedAndTruePage = TriedAndTruePage()
    var deeplinkRoutes: List<Map<String, String>> = emptyList()
    /** The room-ideas photos, each with the products tagged in it (RoomIdeasEndpoints; the home tab's shop-the-look section, HomeEndpoints). */
    var roomPhotos: List<RoomPhoto> = emptyList()
    var appLinks: List<Map<String, Any>> = emptyList()
    /** The store card application's terms code and disclosure texts (CreditCardEndpoints). */
    var cardApplication: CardApplication = CardApplication()
    /** The store's credit account application's constants (CreditAccountEndpoints). */
    var creditAccount: CreditAccount = CreditAccount()
    /** The credit account application's two-factor sessions (CreditAccountEndpoints): each session's applicant's phone. */
    val twoFactorSessions: MutableMap<String, String> = LinkedHashMap()
    /** The client actions of the two-factor page's events the app reported (CreditAccountEndpoints), in order. */
    val widgetEvents: MutableList<String> = ArrayList()
    /** The credit bureau's stand-in (CreditAccountEndpoints): the highest limit it grants, null while it declines every applicant; only a test's own call sets it. */
    var creditLimitGranted: Int? = null
    /** The credit accounts the bureau's stand-in opened (CreditAccountEndpoints): each account holder's customer id and limit. */
    val openCreditAccounts: MutableMap<Long, Int> = LinkedHashMap()
    /** Gift certificates the cart takes by their code (CartEndpoints), each with its balance. */
    var giftCertificates: List<GiftCertificate> = emptyList()
    /** The business account application's company types, each with its sub types (BusinessEndpoints). */
    var businessCompanyTypes: List<BusinessCompanyType> = emptyList()
    /** The business accounts' support lines after an order and for questions (the me query's contact information). */
    var businessSupport: BusinessSupport = BusinessSupport()
    /** Business account applications in progress, by the applying customer's id (BusinessEndpoints). */
    val businessApplications: MutableMap<Long, BusinessApplication> = mutableMapOf()
    /** Whether the app's device is on the shop's own network, where it may log on as an admin (the debug menu's toggles). */
    var adminNetwork: Boolean = false

    /** Sign-in tokens the server gave, to the customer id they stand for, in the order given. */
    val sessions: LinkedHashMap<String, Long> = LinkedHashMap()
    /** Customers who registered through the app, after the data file's one. */
    val registered: MutableList<Customer> = mutableListOf()
    /** Wrong passwords given at sign-in, by the (lower-case) email they were given for (AccountEndpoints). */
    val failedSignIns: MutableMap<String, Int> = mutableMapOf()
    /** Password reset links emailed, by their request id, to the customer id they reset. */
    val passwordResets: MutableMap<String, Long> = mutableMapOf()
    /** Sign-in codes texted to a customer's phone, by the customer's email (SmsEndpoints). */
    val smsCodes: MutableMap<String, String> = mutableMapOf()
    /** The cart: sku to quantity, in the order added. */
    val cart: LinkedHashMap<String, Int> = LinkedHashMap()
    /** The zip code the customer's large appliances are delivered to, once given (PdpEndpoints). */
    var deliveryZip: String? = null
    /** The build-your-order services chosen for a cart line, by the line's product sku (PdpEndpoints). */
    val cartServices: MutableMap<String, List<String>> = mutableMapOf()
    /** The protection plan added to a cart line, its sku by the line's product sku (WarrantyEndpoints). */
    val cartPlans: MutableMap<String, String> = mutableMapOf()
    /** The cart lines bought as a gift for a registry, by the line's product sku, with the personal message saved for it (empty: none yet). */
    val cartGiftMessages: MutableMap<String, String> = mutableMapOf()
    /** The cart lines whose product's assembly the customer added, by the line's product sku. */
    val cartAssembly: MutableSet<String> = mutableSetOf()
    /** The assembly window booked for a cart line's assembly, start and end, by the assembly line's order product id. */
    val assemblyWindows: MutableMap<Long, Pair<String, String>> = mutableMapOf()
    /** The promotion codes applied to the cart, in the order applied. */
    val appliedPromotions: MutableList<String> = mutableListOf()
    /** The gift certificates applied to the cart, by id, in the order applied. */
    val appliedGiftCertificates: MutableList<String> = mutableListOf()
    /** The delivery speed chosen for the cart's shipment, by id; null until one is chosen (the default then). */
    var shipSpeedId: Int? = null
    var recentSearches: MutableList<String> = mutableListOf()
    /** The skus of the products whose page was opened (the product query), the latest first. */
    var recentlyViewed: MutableList<String> = mutableListOf()
    /** The customer's lists, newest first. */
    var lists: MutableList<FavoritesList> = mutableListOf()
    /** Emails that asked to be told when a product (with those options) is back in stock. */
    val notifyMeRequests: MutableList<NotifyMeRequest> = mutableListOf()
    /** The last WebAuthn challenge handed out for each email. */
    val webAuthnChallenges: MutableMap<String, String> = mutableMapOf()
    /** Emails signed up through the email gateway, to the customer serial number each was given. */
    val subscribers: MutableMap<String, String> = mutableMapOf()
    /** Sales events whose start the customer asked to be told of. */
    val notifyEvents: MutableSet<Long> = mutableSetOf()
    /** Skus of upcoming flash deals whose start the customer asked to be told of. */
    val flashDealSignups: MutableSet<String> = mutableSetOf()
    /** The push topics a new device starts subscribed to: topic id to level (0 off, 3 on). */
    var pushTopics: Map<String, Int> = emptyMap()
    /** Each device's push topic levels, by device id, from the first time it asks for them. */
    val pushSubscriptions: MutableMap<String, MutableMap<String, Int>> = mutableMapOf()
    /** The phone number the customer gets text notifications at; null while not subscribed. */
    var smsPhoneNumber: String? = null
    /** Tracking batches taken. */
    var trackedBatches = 0
    /** The date the shop is previewed at (the debug menu's time machine), as the app sends it; null while none is set. */
    var previewDate: String? = null
    /** The bug ticket service's issue types, each with the backlog its tickets are filed in (DevtoolsEndpoints). */
    var ticketIssueTypes: Map<String, String> = emptyMap()
    /** The bug tickets filed, in the order filed, each by its fields as the app sent them (DevtoolsEndpoints). */
    val tickets: MutableList<Map<String, String>> = mutableListOf()
    /** The channels the chat service is open on, and the origins whose chat queue is full (ChatEndpoints). */
    var chatChannels: List<String> = emptyList()
    var chatAtCapacity: List<String> = emptyList()

    fun customers(): List<Customer> = listOf(customer) + registered

    fun customerByEmail(email: String?): Customer? = customers().firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) }

    fun product(sku: String?): Product? = products.firstOrNull { it.sku.equals(sku, ignoreCase = true) }

    fun category(id: Long): Category? = departments.flatMap { it.categories }.firstOrNull { it.id == id }

    /** Products whose name, brand or category holds every typed word. */
    fun search(text: String): List<Product> {
        val words = words(text)
        return products.filter { product ->
            val haystack = listOfNotNull(product.name, product.brand, category(product.categoryId)?.name)
                .joinToString(" ").lowercase()
            words.isNotEmpty() && words.all { it in haystack }
        }
    }

    val cartCount: Int get() = cart.values.sum()

    fun reviewsOf(sku: String?): List<Review> = reviews.filter { it.sku.equals(sku, ignoreCase = true) }

    fun promotion(code: String?): Promotion? = promotions.firstOrNull { it.code.equals(code?.trim(), ignoreCase = true) }
    /** The cart's delivery speed: the one chosen, else the default. */
    fun shipSpeed(): ShipSpeed? = shipSpeeds.firstOrNull { it.id == shipSpeedId } ?: shipSpeeds.firstOrNull()
    fun giftCertificate(code: String?): GiftCertificate? =
        giftCertificates.firstOrNull { it.code.equals(code?.trim(), ignoreCase = true) }

    companion object {
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

        /** Whether [text] is written as an email address (the check each sign-up and sign-in call makes). */
        fun isEmail(text: String): Boolean = text.matches(EMAIL)

        /** The lower-case words of typed [text]. */
        fun words(text: String): List<String> = text.lowercase().split(Regex("\\W+")).filter { it.isNotEmpty() }

        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

        fun load(): ShopState {
            val file = File(System.getProperty("shop.data", "stubs/shopserver/shop-data.json"))
            return file.reader().use { gson.fromJson(it, ShopState::class.java) }
        }
    }
}

class CardApplication {
    var termsCode: String = ""
    var residenceTypes: List<String> = emptyList()
    var phoneTypes: List<String> = emptyList()
    /** The application's disclosure texts, and its disclosure sections (title and paragraphs), by the app's names for them. */
    var disclosures: Map<String, Any> = emptyMap()
}

/** The titles, provinces and security questions a credit account applicant picks from, each by its code. */
class CreditAccount {
    var salutations: Map<String, String> = emptyMap()
    var provinces: Map<String, String> = emptyMap()
    var securityQuestions: Map<String, String> = emptyMap()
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
    /** A photo the customer uploaded, as sent; its placeholder's colour is then unused. */
    @Transient var upload: ByteArray? = null
}

/** A room-ideas photo: its style and space, its designer, and the products tagged at a point of it. */
class RoomPhoto {
    var photoId: Long = 0
    var imageId: Long = 0
    var title: String = ""
    var style: String = ""
    var space: String = ""
    var designer: String = ""
    var designerImageId: Long = 0
    var tags: List<RoomTag> = emptyList()
}

/** A product tagged in a room photo at a point (fractions of its width and height); exact when it is the very piece. */
class RoomTag {
    var sku: String = ""
    var x: Double = 0.0
    var y: Double = 0.0
    var exactMatch: Boolean = false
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
    /** The pieces of a product sold as a set (a kit); empty for any other product. */
    var kitComponents: List<KitComponent> = emptyList()
    /** The services a large appliance is sold with (its build-your-order sections); empty for any other product. */
    var services: List<ServiceSection> = emptyList()
    /** The protection plan offered with the product (WarrantyEndpoints); null for a product with none. */
    var protectionPlan: ProtectionPlan? = null
    /** The expert assembly offered with the product; null for a product with none. */
    var assembly: Assembly? = null
    /** Made to order in the fabric the customer picks (its Fabric option): the product page opens the custom upholstery screen for it. */
    var customUpholstery: Boolean = false
    /** The ids of the product's videos (the product page's gallery shows them after its first image); none for most. */
    var videos: List<Int> = emptyList()
    /** The product's 3D model for viewing it in a room (the product page's view-in-room tile); null for a product with none. */
    var model3d: Model3d? = null
    /** How the product ships (the product page's shipping tab): who ships it, the carrier, and the countries it ships to. */
    var shipping: Shipping? = null
    /** The product's California Proposition 65 warning (its message, whose {LINK} is its url); null for most products. */
    var chemicalWarning: Map<String, String>? = null

    val imageId: Long get() = sku.filter { it.isDigit() }.toLongOrNull() ?: 0L
    val inStock: Boolean get() = stock > 0
}

/** A product's shipping: who ships it, the carrier, and the countries (their codes) it is shipped to. */
class Shipping {
    var shipsBy: String = ""
    var shipsVia: String = ""
    var shipsToCountries: List<String> = emptyList()
}

/** A product's 3D model: its size in inches (width, height, depth), which the AR view places in the room. */
class Model3d {
    var width: Double = 0.0
    var height: Double = 0.0
    var depth: Double = 0.0
}

/** The shop's phone line: its number, the help text shown with it, and the hours (0 to 24, the server's clock) it is staffed. */
class Concierge {
    var phone: String = ""
    var helpText: String = ""
    var opens: Int = 0
    var closes: Int = 0
}

/** A product's assembly service: its own sku, name, provider and price. */
class Assembly {
    var sku: String = ""
    var name: String = ""
    var provider: String = ""
    var price: Double = 0.0
}

/** A build-your-order section of a product's services: its type, title and items, and its "none" choice if it has one. */
class ServiceSection {
    var type: String = ""
    var title: String = ""
    var exclusive: Boolean = false
    var none: String? = null
    var items: List<ServiceItem> = emptyList()
}

/** A product's protection plan: its provider's texts and colour, what it covers, and its questions and answers. */
class ProtectionPlan {
    /** The plan's own sku, which the cart takes beside the product's, and how long it runs. */
    var sku: String = ""
    var length: String = ""
    var provider: String = ""
    /** What the plan costs; the cart offers it on the product's line from this price. */
    var price: Double = 0.0
    var description: String = ""
    var subDescription: String = ""
    var color: String = "#888888"
    var valueProps: List<String> = emptyList()
    var faqs: List<PlanFaq> = emptyList()
}

class PlanFaq {
    var question: String = ""
    var answer: String = ""
}

class ServiceItem {
    var sku: String = ""
    var name: String = ""
    var price: Double = 0.0
    /** A required service comes with the product: it is always chosen. */
    var required: Boolean = false
    var description: List<String> = emptyList()
}

class KitComponent {
    var name: String = ""
    var quantity: Int = 1
    /** A piece's price: the set's price is its pieces', each as many times as the set holds it. */
    var price: Double = 0.0
    var color: String = "#888888"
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
    /** A fabric's material composition and cleaning instructions, which its swatch's details show. */
    var composition: String? = null
    var cleaning: String? = null
    /** A fabric's material family, under which the custom upholstery screen groups its swatch. */
    var material: String? = null
}

class Customer {
    var customerId: Long = 0
    var email: String = ""
    var password: String = ""
    var firstName: String = ""
    var lastName: String = ""
    /** The name and place the customer's reviews show, once the customer saves them (ReviewsEndpoints); the first name and the selected address's city until then. */
    var reviewerName: String = ""
    var reviewerLocation: String = ""
    var phone: String = ""
    /** Whether the customer confirmed [phone] for texted codes; the sign-in answers it as the number's enrollment. */
    var phoneVerified: Boolean = false
    /** How the customer may sign in besides the password ("sms" for a texted code), as the user lookup answers. */
    var authFactors: List<String> = emptyList()
    var savedCards: List<SavedCard> = emptyList()
    /** The ids of the Afterpay profiles the customer saved (none in the seed data). */
    var afterpayProfiles: List<String> = emptyList()
    /** The PayPal accounts the customer saved: each profile's e-mail by its profile id (PaymentEndpoints). */
    var payPalProfiles: Map<String, String> = emptyMap()
    /** The ids of the WebAuthn credentials the customer registered. */
    var webauthnCredentialIds: List<String> = emptyList()
    /** The products the customer bought, which the review list asks the customer to review. */
    var purchases: List<Purchase> = emptyList()
    /** The customer's business account, or null for a customer who shops for home. */
    var businessProgram: BusinessProgram? = null
    /** The customer's membership of the Tried and True reviewers' programme, or null for one who is not a member (ReviewsEndpoints). */
    var triedAndTrue: TriedAndTrueMembership? = null
    /** The customer's balances: gift cards, store credit and rewards dollars (BalancesEndpoints). */
    var giftCardBalance: Double = 0.0
    var storeCredit: Double = 0.0
    var rewardsDollars: Double = 0.0
    /** The customer's store card with its rewards, or null for one who holds no store card (none in the seed data; only a test gives one) (BalancesEndpoints). */
    var storeCard: StoreCardRewards? = null
}

/** A store card's rewards: the points earned, the rewards dollars they made, and how many points make how many dollars. */
class StoreCardRewards {
    var points: Double = 0.0
    var rewardsDollars: Double = 0.0
    var pointsPerLevel: Int = 0
    var rewardDollarsPerLevel: Int = 0
}

/** A product the customer bought, on the order that bought it. */
class Purchase {
    var sku: String = ""
    var orderId: Long = 0
    /** What the shop pays the customer for reviewing this item (whole dollars; 0: no paid review is offered). */
    var reviewIncentive: Int = 0
    /** When the order was placed, as the order queries give dates (OrdersEndpoints). */
    var placed: String = ""
    /** The item's status in the customer's orders list, as its current status labels it. */
    var status: String = ""
    /** The item's status key, by which the orders filter counts and picks items (isDelivered, inProgress, ...). */
    var myOrdersStatus: String = ""
    /** Services booked with the item (an installation), which its detail shows with their appointments. */
    var services: List<BookedService> = emptyList()
}

/** A service booked with a purchased item: what it is, who does it, and its appointment window. */
class BookedService {
    var orderItemId: Long = 0
    var name: String = ""
    var provider: String = ""
    var windowStart: String = ""
    var windowEnd: String = ""
}

/** A business account: its features, its account's industry vertical and the vertical the customer shops for. */
class BusinessProgram {
    var eligibleFeatures: List<String> = emptyList()
    var accountVerticalId: Int = -1
    var selectedVerticalId: Int = -1
}

/** A company type a business account applies for; a type with sub types is chosen through one of them. */
class BusinessCompanyType {
    var companyTypeId: Int = 0
    var companyTypeLabel: String = ""
    var companyTypes: List<BusinessCompanyType> = emptyList()
    /** The account manager of the business accounts in this type (a top type), or null where none is assigned. */
    var accountManager: BusinessAccountManager? = null
}

/** A business accounts' account manager. */
class BusinessAccountManager {
    var name: String = ""
    var email: String = ""
    var phone: String = ""
}

/** The business accounts' support lines: after an order, for general questions, and for contracts and cooperatives. */
class BusinessSupport {
    var contractsEmail: String = ""
    var contractsNumber: String = ""
    var orderSupportEmail: String = ""
    var orderSupportNumber: String = ""
    var serviceEmail: String = ""
    var serviceNumber: String = ""
}

/** A business account application's answers so far. */
class BusinessApplication {
    var companyTypeId: Int? = null
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
}

class SavedCard {
    var id: Long = 0
    var holderName: String = ""
    /** The billing API's card type (1 Visa, 2 Mastercard, ...). */
    var typeId: Int = 0
    var lastFour: String = ""
    /** The server's payment method of the card: a credit card, or the store's credit account's card. */
    var paymentMethodId: Int = PaymentEndpoints.CREDIT_CARD_METHOD_ID
}

class FavoritesList {
    var id: Long = 0
    var name: String = ""
    var isPublic: Boolean = false
    var items: MutableList<ListItem> = mutableListOf()
}

class ListItem {
    var id: Long = 0
    var sku: String = ""
    var optionIds: List<Long> = emptyList()
    /** The store the item was saved in: the stand-in serves one store, the app's first one (eldaza.com, 49). */
    var storeId: Int = 49
}

class NotifyMeRequest {
    var sku: String = ""
    var optionIds: String = ""
    var email: String = ""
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

/**
 * A major promotion's page: its colours and header image, how its events are laid out (1 full width, 2 half width, 3
 * carousels), its countdown, its event groups (sales events by id) and the skus of its top picks.
 */
/** A brand's page: its id (a brand link's ~b id), its name as its products name it, and its description. */
class ShopBrand {
    var id: Long = 0
    var name: String = ""
    var description: String = ""
    /** The words that its customers' feedback is counted by: the reviews of its products that mention each. */
    var aspects: List<String> = emptyList()
}

class MajorPromotion {
    var alias: String = ""
    var name: String = ""
    var backgroundColor: String = ""
    var headerIreId: Long = 0
    var layoutType: Int = 1
    var countdownText: String = ""
    var countdownEndsInHours: Int = 0
    var countdownBackgroundColor: String = ""
    var countdownTimerColor: String = ""
    var showCurrentEvents: Boolean = false
    var eventGroups: List<SaleGroup> = emptyList()
    var skus: List<String> = emptyList()
}

/** Sales events shown together under [name]. */
class SaleGroup {
    var id: Long = 0
    var name: String = ""
    var eventIds: List<Long> = emptyList()
}

/** A product sold at [price] for a few hours. */
/** A step of the made-to-order guide: its title, its detail and the colour of its placeholder image. */
class GuideStep {
    var title: String = ""
    var detail: String = ""
    var color: String = "#888888"
}

class FlashDeal {
    var sku: String = ""
    var price: Double = 0.0
    /** Hours from now until the deal starts (negative: running) and until it ends. */
    var startsInHours: Int = 0
    var endsInHours: Int = 0
}

class OpenBoxItem {
    var sku: String = ""
    var price: Double = 0.0
}

class AddressState {
    var id: Int = 0
    var shortName: String = ""
    var longName: String = ""
}

class Address {
    var addressId: Long = 0
    var fullName: String = ""
    var address1: String = ""
    var address2: String = ""
    var city: String = ""
    var stateId: Int = 0
    var postalCode: String = ""
    var phone: String = ""
    var selected: Boolean = false
}

class Registry {
    var id: Long = 0
    /** The registry's title, as its guest view heads it. */
    var name: String = ""
    /** The registrants' first and last names. */
    var registrants: List<List<String>> = emptyList()
    /** yyyy-MM-dd. */
    var eventDate: String = ""
    var urlSlug: String = ""
    var photoId: Int = 0
    /** The couple's note to their guests, which the manage page shows. */
    var guestMessage: String = ""
    /** The customer who made the registry, whose account opens it to manage. */
    var creatorId: Long = 0
    /** The products on the registry, by sku, with the quantities asked for and already given. */
    var items: MutableList<RegistryEntry> = mutableListOf()
    /** Its settings, which the settings screens read and change: whether guests can see and find it (and whether it may be published), whether they may give gift cards, and whether gifts ship when the couple asks. */
    var isPublic: Boolean = true
    var isSearchable: Boolean = true
    var isPublishable: Boolean = true
    var showGiftCard: Boolean = false
    var controlledShipping: Boolean = false
    /** Where gifts ship now (none until the couple gives one), which the shipping address settings show. */
    var currentAddress: Address? = null
    /** Where gifts ship from a date on, and that date as the settings update sent it. */
    var futureAddress: Address? = null
    var futureAddressDate: String? = null
    /** The checklist categories the couple hid with the checklist's edit screen. */
    var hiddenCategories: MutableSet<Long> = mutableSetOf()
    /** Guests' orders of the registry's products, each line one entry bought, which the gift tracker shows. */
    var orders: MutableList<RegistryOrder> = mutableListOf()
}

/** A guest's order line of a registry entry: who gave it, with what message, and when (yyyy-MM-dd HH:mm:ss). */
class RegistryOrder {
    var id: Long = 0
    var orderId: Long = 0
    var itemId: Long = 0
    var quantity: Int = 0
    var guest: String = ""
    var message: String = ""
    var placed: String = ""
    /** Whether the registrant asked for it to ship (ship-now), after which it awaits shipment. */
    var shipRequested: Boolean = false
    /** When the line shipped to the registrant and when it was delivered (yyyy-MM-dd HH:mm:ss); empty until then. */
    var shipped: String = ""
    var delivered: String = ""
}

class RegistryEntry {
    var itemId: Long = 0
    var sku: String = ""
    var requested: Int = 0
    var fulfilled: Int = 0
    var mostWanted: Boolean = false
}

class Promotion {
    var code: String = ""
    var id: String = ""
    var percentOff: Int = 0
}

class ShipSpeed {
    var id: Int = 0
    var name: String = ""
    var estimate: String = ""
    var cost: Double = 0.0
}

class GiftCertificate {
    var code: String = ""
    var id: String = ""
    var balance: Double = 0.0
}

class Review {
    var reviewId: Int = 0
    var sku: String = ""
    var rating: Int = 0
    /** MM/dd/yyyy, as the app shows it. */
    var date: String = ""
    var reviewerName: String = ""
    var reviewerLocation: String = ""
    var headline: String = ""
    var comments: String = ""
    /** How many customers found the review helpful. */
    var helpful: Int = 0
    var verified: Boolean = false
    var languageCode: String = "en"
    var photos: List<ReviewPhoto> = emptyList()
    /** The customer who wrote the review, 0 for one who shops elsewhere (their reviews are on no one's review list). */
    var customerId: Long = 0
    /** Awaiting approval: the customer edited it after it was published. */
    var pending: Boolean = false
}

class ProductQuestion {
    var questionId: Int = 0
    var sku: String = ""
    var question: String = ""
    var askerName: String = ""
    var askerEmail: String = ""
    /** Empty until the question is answered; only answered questions are a product's FAQs. */
    var answer: String = ""
    var answerId: Int = 0
    var responderName: String = ""
    var store: String = ""
    /** yyyy-MM-dd. */
    var answerDate: String = ""
    /** How many customers found the answer helpful. */
    var helpful: Int = 0
}

/** A member's place in the Tried and True programme: the category of products offered to review, and the terms' acceptance. */
class TriedAndTrueMembership {
    var categoryId: Long = 0
    var termsAccepted: Boolean = false
    var inViolation: Boolean = false
}

/** The Tried and True programme's page: its guide to a good review and its questions and answers, in sections. */
class TriedAndTruePage {
    var guide: String = ""
    var faqs: List<FaqSection> = emptyList()
}

class FaqSection {
    var title: String = ""
    var questions: List<FaqEntry> = emptyList()
}

class FaqEntry {
    var question: String = ""
    var answer: String = ""
}

class ReviewPhoto {
    var ireId: Long = 0
    /** The placeholder image's colour (RGB). */
    var color: String = "#888888"
    /** A photo the customer uploaded, as sent; its placeholder's colour is then unused. */
    @Transient var upload: ByteArray? = null
}

/** A verification code sent for a card application: the code, its session, the way it was sent and how many were sent. */
data class CardCode(val code: String, val session: String, val way: String, val count: Int)

/** A knowledge check given for a card application: its session and the index of each question's right answer, in the questions' order. */
data class CardQuestions(val session: String, val answers: List<Int>)

/** The gift card form's options (the data file's gift_cards). */
class GiftCardOptions {
    var amounts: List<Int> = emptyList()
    var defaultAmount: Int = 0
    var deliveryMethods: List<GiftCardDeliveryMethod> = emptyList()
    var faqs: List<GiftCardFaq> = emptyList()
    var styles: List<GiftCardDesign> = emptyList()
    var termsUrl: String = ""
    /** Gift cards sold and not redeemed yet, by number. */
    var issued: MutableList<IssuedGiftCard> = mutableListOf()
}

class IssuedGiftCard {
    var number: String = ""
    var balance: Double = 0.0
}

/** A way to deliver a gift card; [type] is the app's gift card type (1 email, 4 mail). */
class GiftCardDeliveryMethod {
    var type: Int = 0
    var name: String = ""
    var explanation: String = ""
    var selected: Boolean = false
    var emailFields: Boolean = false
    var personalization: Boolean = false
    var messageMaxLength: Int = 0
    var sampleColor: String = ""
    var sampleDescription: String = ""
}

class GiftCardFaq {
    var question: String = ""
    var answer: String = ""
}

/** A card design: its name, its placeholder image's colour, and whether it is sent by email only. */
class GiftCardDesign {
    var image: String = ""
    var color: String = ""
    var digitalOnly: Boolean = false
}

/** A gift card added to the cart. */
class GiftCardOrder {
    var amount: Int = 0
    var deliveryType: Int = 0
    var design: String = ""
    var recipientName: String = ""
    var recipientEmail: String = ""
    var senderName: String = ""
    var message: String = ""
}
