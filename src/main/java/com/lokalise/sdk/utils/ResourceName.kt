package com.lokalise.sdk.utils

/**
 * Wraps a resource key name so that functions can require a ResourceName
 * instead of a generic String.
 */
@JvmInline
internal value class ResourceName(val resName: String)

/**
 * Wraps this string unchanged as a ResourceName.
 */
internal fun String.toResName() = ResourceName(this)
