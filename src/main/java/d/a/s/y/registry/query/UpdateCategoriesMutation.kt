/*
 * Carries a GraphQL mutation that sets the checklist categories of one registry and asks back each
 * updated category's name and visibility.
 */
package d.a.s.y.registry.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * GraphQL Mutation to alter a selection of Registry Category states.
 */
class UpdateCategoriesMutation(
    private var registryId: Long,
    private var inputCategories: List<Any>
) : GraphQlRequest, Serializable {

    /**
     * \$ escapes the dollar in a normal string, which keeps $registryId and $inputCategories as
     * GraphQL variables; the list is required, but its elements may be null.
     */
    override val query get() =
        "mutation updateCategoriesMutationQuery(" +
            "\$registryId: Int64!, " +
            "\$inputCategories: [RegistryChecklistCategoryInput]!" +
            ") {\n" +
            "  registryDomain{\n" +
            "    checklist(registryId: \$registryId) {\n" +
            "      updateCategories(inputCategories: \$inputCategories) {\n" +
            "        categories {\n" +
            "          name\n" +
            "          isVisible\n" +
            "        }\n      }\n" +
            "    }\n  }\n}"

    override val hash get() = "5095a56697ddcee33909a11e86f63c11"
}
