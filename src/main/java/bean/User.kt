package bean

/**
 * User section of the system configuration. [privacyPolicyUpdateTime] is in seconds.
 */
data class User(val privacyPolicyUpdateTime: Long?)
