package com.eldaza.models.responses.browse

/**
 * A response that fills a browse page: the PHP browse responses (BrowsePHPResponse and its
 * category, keyword, daltevel and selvenor kinds) and the GraphQL one (BrowseGraphQLResponse).
 * Code that needs more than the kind checks which one it has.
 */
interface BrowseResponse
