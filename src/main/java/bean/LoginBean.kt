/*
 * Carries a nullable UserBean as userinfo, so callers must handle its absence.
 */
package bean

data class LoginBean(
	val userinfo: UserBean?
)
