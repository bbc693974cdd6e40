package bean

/**
 * One configuration label in the app's three languages (simplified Chinese, traditional Chinese,
 * English); any of them may be missing.
 */
data class Trans(
    val zh_CN: String?,
    val tc: String?,
    val en: String?
)
