package bean

/**
 * Fields are mutable and nullable, so any language entry may be absent.
 */
data class Name(var en: String?, var tc: String?, var zh_CN: String?) {
    // The locale key is printed as "zh-CN"
    override fun toString(): String = "Name(en=$en, tc=$tc, zh-CN=$zh_CN)"
}
