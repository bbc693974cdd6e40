/*
 * Serializable commenter profile; equality uses id only, not nickname or avatar.
 */
package bean

import java.io.Serializable

data class CommentUserBean(val id: Int) : Serializable {
    var nickname: String? = null
    var avatar: String? = null
}
