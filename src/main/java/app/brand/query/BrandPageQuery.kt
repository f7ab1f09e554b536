/*
 * Describes the GraphQL request for a brand landing page. The constructor keeps the brand input,
 * the allowed component types and the pagination, and the query text asks for the page's
 * components plus brand-level fields. The allowed types and the pagination narrow only the
 * components list, not the brands lookup. Both BrandRequestGetter and CustomBrandRequestGetter
 * build this same query, so its brands selection covers CustomBrand and Manufacturer_Type results
 * through inline fragments. The hash is passed next to the query by both getters.
 */
package app.brand.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * brandsInput is typed Any, so the regular getter can pass a BrandsInput and the custom getter a
 * CustomBrandsIdInput. The three property names match the operation's variables. pagination is
 * nullable, which fits $pagination, declared as ComponentPaginationInput without the ! that
 * GraphQL uses for non-null types, whereas $brandsInput is BrandsInput! and must be present.
 * allowedComponents is a list, matching [BRAND_COMPONENT_TYPE!], a list whose entries may not be
 * null.
 */
class BrandPageQuery(
    private val brandsInput: Any, private val allowedComponents: List<Any>,
    private val pagination: Any?
) : GraphQlRequest, Serializable {
    /**
     * Built in the getter from string literals, where \$ keeps Kotlin from reading $brandsInput
     * and the other variables as string templates. Named fragments come first and are spread with
     * ... inside the operation: brandCtaFragment is reused by the image, video, product, JalreMex
     * and navigation CTAs, and brandStlFragment by the JalreMex hero and CTA and the navigation
     * CTA. GraphQL rejects a document with an unused fragment, so dropping a fragment's last
     * spread means dropping its definition too. Aliases such as starRating: averageRating and
     * image: selected_image_model become the keys in the response.
     */
    override val query: String
        get() = "fragment shopCardsFragment on Manufacturer_Type{\n" +
                "    environmentalImage {\n" +
                "        id\n" +
                "    }\n" +
                "    logo {\n" +
                "        id\n" +
                "    }\n" +
                "    tagline\n" +
                "    priceTiers\n" +
                "    url\n" +
                "    exclusiveBrandType\n" +
                "    id\n" +
                "    name\n" +
                "    starRating: averageRating\n" +
                "    ratingCount\n" +
                "}\n" +
                "\n" +
                "fragment videoFragment on Video_Type {\n" +
                "    resourceId\n" +
                "    sources {\n" +
                "        url\n" +
                "    }\n" +
                "}\n" +
                "\n" +
                "fragment brandCtaFragment on BrandCtaInterface {\n" +
                "    headerText\n" +
                "    description\n" +
                "    ctaText\n" +
                "    ctaLink\n" +
                "}\n" +
                "\n" +
                "fragment brandImageCtaFragment on BrandImageCta {\n" +
                "    ...brandCtaFragment\n" +
                "    image {\n" +
                "        id\n" +
                "    }\n" +
                "}\n" +
                "\n" +
                "fragment brandCategoryFragment on Category {\n" +
                "  subcategories {\n" +
                "    category_id\n" +
                "    name\n" +
                "    url\n" +
                "    image_resource_id\n" +
                "    display_name\n" +
                "  }\n" +
                "}\n" +
                "\n" +
                "fragment brandStlFragment on BrandJalreMexInterface {\n" +
                "    photo {\n" +
                "        photoId\n" +
                "        description\n" +
                "        url\n" +
                "        seoDescription\n" +
                "        businessAccount {\n" +
                "            id\n" +
                "        }\n" +
                "        gallery {\n" +
                "            id\n" +
                "            title\n" +
                "            url\n" +
                "        }\n" +
                "        designerInfo {\n" +
                "            id\n" +
                "        }\n" +
                "        image{\n" +
                "            id\n" +
                "        }\n" +
                "        tags {\n" +
                "            product: photoTagInformation {\n" +
                "                ... on Product {\n" +
                "                    sku\n" +
                "                    name\n" +
                "                  \tunitPrice {\n" +
                "                        listPrice\n" +
                "                        everydayPrice\n" +
                "                    }\n" +
                "                    leadImage {\n" +
                "                        id\n" +
                "                    }\n" +
                "                }\n" +
                "            }\n" +
                "            x\n" +
                "            y\n" +
                "            exactMatch\n" +
                "            imageProductId\n" +
                "            salePrice\n" +
                "            listPrice\n" +
                "            url\n" +
                "            item {\n" +
                "                image_resource_id\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "}\n" +
                "\n" +
                "fragment attributeOptionColor on AttributeOptionColor {\n" +
                "    id\n" +
                "    name\n" +
                "    filterPageURL\n" +
                "    colorCodes\n" +
                "}\n" +
                "\n" +
                "query getBrandData(\$brandsInput: BrandsInput!, \$allowedComponents: [BRAND_COMPONENT_TYPE!], \$pagination: ComponentPaginationInput) {\n" +
                "    brands(brandsInput: \$brandsInput) {\n" +
                "        pageContent {\n" +
                "            templateType\n" +
                "            rank\n" +
                "            components(allowedComponentTypes: \$allowedComponents, pagination: \$pagination) {\n" +
                "                componentType\n" +
                "                ... on BrandShopByAttribute {\n" +
                "                    filterOptions {\n" +
                "                        ...attributeOptionColor\n" +
                "                    }\n" +
                "                    products {\n" +
                "                        name\n" +
                "                        sku\n" +
                "                        url\n" +
                "                        selected_image_id\n" +
                "                    }\n" +
                "                }\n" +
                "                ... on BrandImage {\n" +
                "                    image {\n" +
                "                        id\n" +
                "                    }\n" +
                "                    mobileImage {\n" +
                "                      id\n" +
                "                    }\n" +
                "                    altText\n" +
                "                }\n" +
                "                ... on BrandVideo {\n" +
                "                    previewImage {\n" +
                "                        id\n" +
                "                    }\n" +
                "                    video {\n" +
                "                        ...videoFragment\n" +
                "                    }\n" +
                "                }\n" +
                "                ... on BrandTextField {\n" +
                "                    text\n" +
                "                }\n" +
                "                ... on BrandImageCtaCollection {\n" +
                "                    headline\n" +
                "                    isSquare\n" +
                "                    mobileLayout\n" +
                "                    imagesWithCtas {\n" +
                "                        ...brandImageCtaFragment\n" +
                "                    }\n" +
                "                }\n" +
                "                ... on BrandImageCta {\n" +
                "                    ...brandImageCtaFragment\n" +
                "                }\n" +
                "                ... on BrandSubcategoryNavigation {\n" +
                "                    category {\n" +
                "                        category_id\n" +
                "                        ...brandCategoryFragment\n" +
                "                    }\n" +
                "                    headerText\n" +
                "                    subheaderText: description\n" +
                "                    useLargeImagery\n" +
                "                }\n" +
                "                ... on BrandCustomizedNavigation {\n" +
                "                    headerText\n" +
                "                    subheaderText: description\n" +
                "                    links {\n" +
                "                      category_link: url\n" +
                "                      display_name: name\n" +
                "                      image {\n" +
                "                        id\n" +
                "                      }\n" +
                "                    }\n" +
                "                  }\n" +
                "                ... on BrandVideoCta {\n" +
                "                    ...brandCtaFragment\n" +
                "                    previewImage {\n" +
                "                        id\n" +
                "                    }\n" +
                "                    video {\n" +
                "                        ...videoFragment\n" +
                "                    }\n" +
                "                }\n" +
                "                ... on BrandProductsCta {\n" +
                "                    ...brandCtaFragment\n" +
                "                    event {\n" +
                "                        id\n" +
                "                    }\n" +
                "                    image{\n" +
                "                        id\n" +
                "                    }\n" +
                "                    products {\n" +
                "                        name\n" +
                "                        sku\n" +
                "                        prices {\n" +
                "                            price\n" +
                "                        }\n" +
                "                        image: selected_image_model {\n" +
                "                            id\n" +
                "                        }\n" +
                "                        average_overall_rating\n" +
                "                        selected_image_id\n" +
                "                    }\n" +
                "                }\n" +
                "                ... on BrandJalreMexHero {\n" +
                "                    ...brandStlFragment\n" +
                "                }\n" +
                "                ... on BrandJalreMexCta {\n" +
                "                    ...brandCtaFragment\n" +
                "                    ...brandStlFragment\n" +
                "                }\n" +
                "                ... on BrandNavigationCta {\n" +
                "                    ...brandCtaFragment\n" +
                "                    ...brandStlFragment\n" +
                "                    subcategories {\n" +
                "                        name\n" +
                "                    }\n" +
                "                }\n" +
                "                ... on BrandProductCarousel {\n" +
                "                    headerText\n" +
                "                    ctaText\n" +
                "                    ctaLink\n" +
                "                    description\n" +
                "                    products {\n" +
                "                        name\n" +
                "                        selected_image_id\n" +
                "                        sku\n" +
                "                        prices {\n" +
                "                            price\n" +
                "                        }\n" +
                "                    }\n" +
                "                }\n" +
                "                ... on BrandRecommendedShops {\n" +
                "                    shops {\n" +
                "                        ... on Manufacturer_Type {\n" +
                "                            ...shopCardsFragment\n" +
                "                        }\n" +
                "                    }\n" +
                "                }\n" +
                "                ... on BrandTextBlock {\n" +
                "                    headline\n" +
                "                    componentDescription: text\n" +
                "                }\n" +
                "            }\n" +
                "        }\n" +
                "        ... on CustomBrand {\n" +
                "            customPageId\n" +
                "            name\n" +
                "            showPageTitle\n" +
                "        }\n" +
                "        ... on Manufacturer_Type {\n" +
                "            id\n" +
                "            name\n" +
                "            shortName\n" +
                "            averageRating\n" +
                "            reviews {\n" +
                "                aspects {\n" +
                "                    aspect_name\n" +
                "                    aspect_count\n" +
                "                }\n" +
                "            }\n" +
                "            category {\n" +
                "                category_id\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "}\n"

    /**
     * Returned unchanged on every read, independent of the constructor values; both request
     * getters pass it as the argument right after the PersistedQueryRequest.
     */
    override val hash: String
        get() = "7cffeb90c2aa093982be7a821ea22aa3"
}
