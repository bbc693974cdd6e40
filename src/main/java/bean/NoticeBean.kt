/*
 * Holds one notice's title, type, file references and time; strings default to empty.
 */
package bean

data class NoticeBean(
    var noticeTitle: String? = "",
    var noticeType: String? = "",
    var ossFile: String? = "",
    var sourceFile: String? = "",
    var noticeTime: Long = 0
)
