/*
 * Wraps a successful response body together with the relations parsed from its Link header.
 * Equality and hashing use only the body and that map, and leave nextPage out.
 */
package app.network

import java.util.regex.Pattern

class ApiSuccessResponse<T>(@JvmField val body: T, linkHeader: String?) : ApiResponse<T>() {
    companion object {
        @JvmField val LINK_PATTERN = Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"")
        @JvmField val PAGE_PATTERN = Pattern.compile("\\bpage=(\\d+)")
    }

    /**
     * Each `<target>; rel="name"` entry maps name to target. For example, `<p2>; rel="next", <p5>;
     * rel="last"` gives next=p2 and last=p5. A repeated rel keeps its last target, and a null
     * header gives an empty map.
     */
    @JvmField val links: Map<String, String> = if (linkHeader == null) {
        emptyMap()
    } else {
        val links = mutableMapOf<String, String>()
        val matcher = LINK_PATTERN.matcher(linkHeader)

        while (matcher.find()) {
            if (matcher.groupCount() == 2) {
                links[matcher.group(2)!!] = matcher.group(1)!!
            }
        }

        links
    }

    /**
     * NextPageParser computes this once, on first read, without locking.
     */
    val nextPage: Int? by lazy(LazyThreadSafetyMode.NONE, NextPageParser(this))

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ApiSuccessResponse<*>) {
            return false
        }
        if (body != other.body) {
            return false
        }
        if (links != other.links) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = (body?.hashCode() ?: 0) * 31 + links.hashCode()

    override fun toString(): String = "ApiSuccessResponse(body=$body, links=$links)"
}
