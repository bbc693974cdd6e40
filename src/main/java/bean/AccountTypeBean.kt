/*
 * Holds one account type's code, name, picture, description and status.
 */
package bean

data class AccountTypeBean(
    var type: Int = 0,
    var name: String = "",
    var backPic: String?,
    var desc: String?,
    var status: Int = 0,
    var statusStr: String?,
)
