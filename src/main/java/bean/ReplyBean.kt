package bean

import java.io.Serializable

/**
 * 子评论bean
 */
data class ReplyBean(val id: Int) : Serializable {
    /**
     * Only id takes part in equals and hashCode, since the other fields sit outside the
     * constructor.
     */
    var content: String = "" // 回复内容
    var userId: Int = 0    // 回复人id
    var replyId: Int = 0 // 被回复人id
    var commentId: Int = 0 // 评论id
    var createTime: Int = 0 // 回复时间
    /**
     * Stays 0 for a second-level comment reply, so it cannot identify the recipient there.
     */
    var toUid: Int = 0 // 被回复用户id，当类型为二级评论回复时为0
    var type: Int = 0 // 消息类型，0评论，1二级评论回复
    var fromUser: CommentUserBean? = null // 回复人用户信息
    var replyUser: CommentUserBean? = null // 被回复人用户信息
}
