package app.blockbuilder.category

import app.blockbuilder.type.CustomFieldTypes
import com.eldaza.blockbuilder.fragment.BestSellingProducts
import com.eldaza.blockbuilder.fragment.CardRow
import com.eldaza.blockbuilder.fragment.ConfidenceBar
import com.eldaza.blockbuilder.fragment.EventsCarousel
import com.eldaza.blockbuilder.fragment.FeaturedBrands
import com.eldaza.blockbuilder.fragment.GuideBlock
import d.b.a.a.n
import d.b.a.a.o
import d.b.a.a.p
import d.b.a.a.r
import d.b.a.a.v.g
import d.b.a.a.v.k
import d.b.a.a.v.m_2
import java.io.IOException
import java.util.LinkedHashMap
import java.util.regex.Pattern

/**
 * Equality, hash and toString depend only on categoryId, so two queries for the same category
 * compare equal.
 */
class CategoryBlocksQuery(  val categoryId: String ) : p<CategoryBlocksQuery.Data, CategoryBlocksQuery.Data, n.b> {
  /**
   * Transient, so Java serialization leaves it out; it is built in init because the anonymous
   * object reads this query's categoryId.
   */
  @Transient private val variables: n.b

  init {
    this.variables = object : n.b() {
      override fun c(): Map<String, Any?> {
        // Insertion-ordered map whose only key is categoryId, matching what VariablesWriter
        // writes.
        val __result = LinkedHashMap<String, Any?>()
        __result["categoryId"] = categoryId
        return __result
      }

      override fun b(): d.b.a.a.v.f {
        return VariablesWriter(this@CategoryBlocksQuery)
      }
    }
  }

  override fun d(): String {
    return OPERATION_ID
  }

  override fun b(): String {
    return QUERY_DOCUMENT
  }

  override fun f(): n.b {
    return variables
  }

  override fun e(data: Data?): Data? {
    return data
  }

  override fun c(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: d.b.a.a.a_2
  ): p2.j {
    // JSON body: operation name, variables, the persisted-query extension and/or the query text
    val buffer = p2.f()
    // use closes the writer before the buffer is read, so the whole JSON body is in the buffer
    // when returned.
    d.b.a.a.v.r.d_2(buffer).use { writer ->
      writer.e = true
      writer.b()
      writer.h("operationName")
      // Written as "GetCategoryBlockBuilder".
      writer.x(name().name())
      writer.h("variables")
      writer.C(f().a(scalarTypeAdapters))
      // Persisted-query mode adds
      // "extensions":{"persistedQuery":{"version":1,"sha256Hash":OPERATION_ID}} to the body.
      if (autoPersistQueries) {
        writer.h("extensions")
        writer.b()
        writer.h("persistedQuery")
        writer.b()
        writer.h("version")
        writer.D(1L)
        writer.h("sha256Hash")
        writer.x(d())
        // The first call closes persistedQuery, the second closes extensions.
        writer.g()
        writer.g()
      }
      // Without persisting there is no hash, so the text is always sent; with persisting it is
      // added only when withQueryDocument is set.
      if (!autoPersistQueries || withQueryDocument) {
        writer.h("query")
        writer.x(b())
      }
      // Closes the root object opened at the start.
      writer.g()
    }
    return buffer.Y0()
  }

  override fun name(): o {
    return OPERATION_NAME
  }

  override fun a(): k<Data> {
    return ResponseMapper()
  }

  override fun toString(): String {
    return "GetCategoryBlockBuilderQuery(categoryId=$categoryId)"
  }

  override fun equals(`object`: Any?): Boolean {
    if (`object` is CategoryBlocksQuery) {
      return categoryId == `object`.categoryId
    }
    return false
  }

  override fun hashCode(): Int {
    return categoryId.hashCode()
  }

  class Block(
    val __typename: String,
    val fragments: Fragments){

      // One inline fragment per block type; only the matching one is set
      class Fragments(
        val featuredBrands: FeaturedBrands?,
        val eventsCarousel: EventsCarousel?,
        val guideBlock: GuideBlock?,
        val cardRow: CardRow?,
        val confidenceBar: ConfidenceBar?,
        val bestSellingProducts: BestSellingProducts?)
    {
      override fun toString(): String
      {
        return ("Fragments(featuredBrands=" + this.featuredBrands + ", eventsCarousel=" + this.eventsCarousel + ", guideBlock=" + this.guideBlock + ", cardRow=" + this.cardRow + ", confidenceBar=" + this.confidenceBar + ", bestSellingProducts=" + this.bestSellingProducts + ')')
      }

      override fun hashCode(): Int
      {
        // In Kotlin, hashCode on a null reference is 0, so unset fragments add nothing. With only
        // cardRow set, the result is cardRow.hashCode() * 961, from 31 * 31 for the two fields
        // after it.
        var result: Int = this.featuredBrands.hashCode()
        result = result * 31 + this.eventsCarousel.hashCode()
        result = result * 31 + this.guideBlock.hashCode()
        result = result * 31 + this.cardRow.hashCode()
        result = result * 31 + this.confidenceBar.hashCode()
        result = result * 31 + this.bestSellingProducts.hashCode()
        return result
      }

      override fun equals(other: Any?): Boolean
      {
        // The same instance is equal without comparing fields.
        if (this !== other)
        {
          if (other !is CategoryBlocksQuery.Block.Fragments)
          {
            return false
          }
          if (this.featuredBrands != other.featuredBrands)
          {
            return false
          }
          if (this.eventsCarousel != other.eventsCarousel)
          {
            return false
          }
          if (this.guideBlock != other.guideBlock)
          {
            return false
          }
          if (this.cardRow != other.cardRow)
          {
            return false
          }
          if (this.confidenceBar != other.confidenceBar)
          {
            return false
          }
          if (this.bestSellingProducts != other.bestSellingProducts)
          {
            return false
          }
        }
        return true
      }

      companion object
      {
        // Each entry applies only when __typename equals the listed type. The order follows the
        // Fragments constructor parameters.
        val RESPONSE_FIELDS = arrayOf(
          r.b("__typename", "__typename", listOf(r.b.a(arrayOf("BlockBuilderFeaturedBrands")))),
          r.b("__typename", "__typename", listOf(r.b.a(arrayOf("BlockBuilderEventsCarousel")))),
          r.b("__typename", "__typename", listOf(r.b.a(arrayOf("BlockBuilderGuide")))),
          r.b("__typename", "__typename", listOf(r.b.a(arrayOf("BlockBuilderCardRow")))),
          r.b("__typename", "__typename", listOf(r.b.a(arrayOf("BlockBuilderConfidenceBar")))),
          r.b("__typename", "__typename", listOf(r.b.a(arrayOf("BlockBuilderBestSellingProducts")))))

      }
    }



    override fun toString(): String
    {
      return "Block(__typename=" + this.__typename + ", fragments=" + this.fragments + ')'
    }

    override fun hashCode(): Int
    {
      var result: Int = this.__typename.hashCode()
      result = result * 31 + this.fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean
    {
      if (this !== other)
      {
        if (other !is CategoryBlocksQuery.Block)
        {
          return false
        }
        if (this.__typename != other.__typename)
        {
          return false
        }
        if (this.fragments != other.fragments)
        {
          return false
        }
      }
      return true
    }

    companion object
    {

      val RESPONSE_FIELDS = arrayOf(
        r(r.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        r(r.d_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()))

    }
  }

  class CategoryExperience(
    val id: String,
    val blocks: List<Block>,
    val __typename: String) {
      override fun toString(): String
      {
        return ("BlockBuilderCategoryExperience(id=" + this.id + ", blocks=" + this.blocks + ", __typename=" + this.__typename + ')')
      }

      override fun hashCode(): Int
      {
        var result: Int = this.id.hashCode()
        result = result * 31 + this.blocks.hashCode()
        result = result * 31 + this.__typename.hashCode()
        return result
      }

      override fun equals(other: Any?): Boolean
      {
        if (this !== other)
        {
          if (other !is CategoryBlocksQuery.CategoryExperience)
          {
            return false
          }
          if (this.id != other.id)
          {
            return false
          }
          if (this.blocks != other.blocks)
          {
            return false
          }
          if (this.__typename != other.__typename)
          {
            return false
          }
        }
        return true
      }

      companion object
      {
        // All three fields are declared non-null, and id is read through the custom ID scalar.
        val RESPONSE_FIELDS = arrayOf(
          r.a("id", "id", null, false, CustomFieldTypes.ID, null),
          r.d("blocks", "blocks", null, false, null),
          r.f("__typename", "__typename", null, false, null))
      }
    }

  class Data(val blockBuilderCategoryExperience: CategoryExperience?) : n.a_2 {

    override fun toString(): String {
      return "Data(blockBuilderCategoryExperience=$blockBuilderCategoryExperience)"
    }

    override fun equals(`object`: Any?): Boolean {
      if (`object` is Data) {
        return blockBuilderCategoryExperience == `object`.blockBuilderCategoryExperience
      }
      return false
    }

    override fun hashCode(): Int {
      // A null experience hashes to 0, consistent with equals treating two nulls as equal.
      return if (blockBuilderCategoryExperience == null) 0 else blockBuilderCategoryExperience.hashCode()
    }

    companion object {
      /**
       * The categoryId argument is bound to the query variable of the same name, and the field is
       * declared nullable.
       */
      val RESPONSE_FIELDS = arrayOf(
        r(
          r.d_2.OBJECT,
          "blockBuilderCategoryExperience",
          "blockBuilderCategoryExperience",
          mapOf(
            "categoryId" to mapOf(
              "kind" to "Variable",
              "variableName" to "categoryId"
            )
          ),
          true,
          emptyList()
        )
      )
    }
  }

  class VariablesWriter(val query: CategoryBlocksQuery) :
    d.b.a.a.v.f {
    @Throws(IOException::class)
    override fun a(writer: g) {
      // Must write the same variables as the map built in init.
      writer.a("categoryId", query.categoryId)
    }
  }

  companion object {
    /**
     * Sent as the persisted-query sha256Hash, so it must change whenever QUERY_DOCUMENT changes or
     * the server cannot match it.
     */
    const val OPERATION_ID = "0ca526df96db354e9a3a540e7f14b150cf4d4da12f991bd674636ee2edc9275c"
    // Whitespace runs are collapsed to single spaces
    private val QUERY_DOCUMENT =
      Pattern.compile("\\s *").matcher("query GetCategoryBlockBuilder(\$categoryId: String!) {\n" + "  blockBuilderCategoryExperience(categoryId: \$categoryId) {\n" + "    id\n" + "    blocks {\n" + "      __typename\n" + "      ... FeaturedBrands\n" + "      ... EventsCarousel\n" + "      ... GuideBlock\n" + "      ... CardRow\n" + "      ... ConfidenceBar\n" + "      ... BestSellingProducts\n" + "    }\n" + "    __typename\n" + "  }\n" + "}\n" + "fragment FeaturedBrands on BlockBuilderFeaturedBrands {\n" + "  id\n" + "  title\n" + "  brands {\n" + "    __typename\n" + "    id\n" + "    manufacturerId\n" + "    name\n" + "    url\n" + "    image {\n" + "      __typename\n" + "      ireId\n" + "      alt\n" + "    }\n" + "  }\n" + "  __typename\n" + "}\n" + "fragment EventsCarousel on BlockBuilderEventsCarousel {\n" + "  id\n" + "  title\n" + "  __typename\n" + "}\n" + "fragment GuideBlock on BlockBuilderGuide {\n" + "  id\n" + "  title\n" + "  backgroundImage {\n" + "    __typename\n" + "    ...ImageFragment\n" + "  }\n" + "  heading\n" + "  text\n" + "  link\n" + "  __typename\n" + "}\n" + "fragment CardRow on BlockBuilderCardRow {\n" + "  id\n" + "  title\n" + "  cards {\n" + "    __typename\n" + "    id\n" + "    title\n" + "    description\n" + "    image {\n" + "      __typename\n" + "      ...ImageFragment\n" + "    }\n" + "  }\n" + "  __typename\n" + "}\n" + "fragment ConfidenceBar on BlockBuilderConfidenceBar {\n" + "  id\n" + "  title\n" + "  __typename\n" + "}\n" + "fragment BestSellingProducts on BlockBuilderBestSellingProducts {\n" + "  id\n" + "  title\n" + "  __typename\n" + "}\n" + "fragment ImageFragment on BlockBuilderImage {\n" + "  __typename\n" + "  alt\n" + "  ireId\n" + "}").replaceAll(" ")
    /**
     * Must equal the operation name inside QUERY_DOCUMENT, because it is sent as operationName
     * next to that text.
     */
    private val OPERATION_NAME = object : o {
      override fun name(): String {
        return "GetCategoryBlockBuilder"
      }
    }
  }
}

class ResponseMapper : k<CategoryBlocksQuery.Data>
{
  override fun a(responseReader: m_2): CategoryBlocksQuery.Data
  {
    // Data has a single response field, so index 0 is blockBuilderCategoryExperience.
    val blockBuilderCategoryExperience = responseReader.d(CategoryBlocksQuery.Data.RESPONSE_FIELDS[0], CategoryExperienceMapper)
    return CategoryBlocksQuery.Data(blockBuilderCategoryExperience)
  }
}
