/*
 * Pairs a nullable KEntity list with QuoteBean detail; @JvmField exposes plain Java fields.
 */
package bean

import com.github.brivelio.entities.KEntity
import kotlin.jvm.JvmField

data class TimeLineListBean(
    @JvmField var list: List<KEntity>? = null,
    @JvmField var detail: QuoteBean?
)
