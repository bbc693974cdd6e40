package bean

/**
 * Wraps a single integer code for an allowed expire type.
 */
data class AllowExpireType(
    val expireType: Int
)
