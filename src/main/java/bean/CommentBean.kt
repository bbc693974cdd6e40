/*
 * User comment model; only id is in the constructor, so data-class equality compares id alone.
 */
package bean

/**
 * @description 用户评论的model
 */

data class CommentBean(val id:Int) {

    /**
     * 用户的头像和昵称
     */
    var userInfo: CommentUserBean? = null

    var userId: Int = 0

    var content: String = ""

    var image: List<String>? = null

    var reply: List<ReplyBean>? = null

    var createTime: Long = 0

    var fabulousNum: Int = 0

    var isFabulous: Int = 0
}
