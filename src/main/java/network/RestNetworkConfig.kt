/*
 * Bundles a RestClient with an EndpointResolver as one constructor-built pair.
 */
package network

import usercentrics.endpoints.EndpointResolver
import o9.RestClient

class RestNetworkConfig(val restClient: RestClient, val networkResolver: EndpointResolver)
