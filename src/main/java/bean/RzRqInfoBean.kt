/*
 * Holds a title and content, each nullable but defaulting to an empty string.
 */
package bean

data class RzRqInfoBean (
    val content: String? =  "",
    val title: String?=  ""

)
