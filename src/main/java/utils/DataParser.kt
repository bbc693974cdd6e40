/*
 * Turns one pipe-separated text frame into a market-data bean. A DataParser wraps the frame and
 * keeps a read cursor, and each parse method pulls fields in a fixed order through nextField, so
 * the field order in the frame must match the order of assignments in the method. Numeric fields
 * that are missing or not numbers fall back to 0, 0.0 or the current time in epoch seconds, and
 * any exception turns the whole result into null. The cursor is never reset, so one instance
 * serves one parse call; BeanParser builds a fresh parser per frame and returns null for a null
 * frame.
 */
package utils

import bean.BiddingBean
import bean.BrokerIdBean
import bean.MXBean
import bean.ODataBean
import bean.QDataBean
import bean.QueueBean
import bean.QueueListBean
import bean.WDBean

/**
 * 文本数据解析器 - 将竖线分隔的数据字符串解析为实体对象
 */
class DataParser(private val data: String) {
    /**
     * Start of the next unread field; once the last separator has been passed it equals
     * data.length, after which every read yields an empty string.
     */
    private var index = 0
    /**
     * Position of the separator found by the latest read, or -1 when none was left.
     */
    private var pipeIndex = 0

    /**
     * 获取下一个数据字段
     */
    private fun nextField(): String {
        // Reads from the cursor to the next '|' and steps past it. Example: for "HK|1|" the calls
        // return "HK", "1", then "" on every later call, since substring at the string's length is
        // empty.
        val nextIndex = data.indexOf('|', index)
        pipeIndex = nextIndex
        if (nextIndex == -1) {
            val result = data.substring(index)
            index = data.length
            return result
        }

        val result = data.substring(index, nextIndex)
        index = pipeIndex + 1
        return result
    }

    /**
     * 解析竞价数据
     */
    fun parseBidding(): BiddingBean? {
        return try {
            BiddingBean().apply {
                market = nextField()
                securityType = nextField()
                // A missing or non-numeric time becomes the current time in whole seconds, not 0.
                biddingTime = nextField().toLongOrNull() ?: (System.currentTimeMillis() / 1000)
                symbol = nextField()
                biddingPrice = nextField().toDoubleOrNull() ?: 0.0
                biddingGain = nextField().toDoubleOrNull() ?: 0.0
                biddingChg = nextField().toDoubleOrNull() ?: 0.0
                biddingHigh = nextField().toDoubleOrNull() ?: 0.0
                biddingLow = nextField().toDoubleOrNull() ?: 0.0
                biddingVolume = nextField().toDoubleOrNull() ?: 0.0
                biddingAmount = nextField().toDoubleOrNull() ?: 0.0
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 解析队列数据
     */
    fun parseQueueList(): QueueListBean? {
        return try {
            QueueListBean().apply {
                market = nextField()
                securityType = nextField()
                symbol = nextField()

                // The groups are emptied first so only this frame's entries remain.
                buy.clear()
                sell.clear()

                // Each buy entry is a broker number followed by its level; a count that is not a
                // number reads no entries.
                val buyCount = nextField().toIntOrNull() ?: 0
                for (j in 0 until buyCount) {
                    val brokerNo = nextField()
                    val level = nextField().toIntOrNull() ?: 0
                    // Only adjacent entries with the same level merge: pairs
                    // (A,1),(B,1),(C,2),(D,1) give groups 1:[A,B], 2:[C], 1:[D]. If the last
                    // group's list is null, the broker is dropped.
                    if (buy.isNotEmpty() && buy.last().level == level) {
                        (buy.last().list as MutableList<BrokerIdBean>?)?.add(BrokerIdBean(brokerNo))
                    } else {
                        buy.add(QueueBean(level, mutableListOf(BrokerIdBean(brokerNo))))
                    }
                }

                // Sell entries follow the buy entries in the same broker-then-level layout.
                val sellCount = nextField().toIntOrNull() ?: 0
                for (j in 0 until sellCount) {
                    val brokerNo = nextField()
                    val level = nextField().toIntOrNull() ?: 0
                    if (sell.isNotEmpty() && sell.last().level == level) {
                        (sell.last().list as MutableList<BrokerIdBean>?)?.add(BrokerIdBean(brokerNo))
                    } else {
                        sell.add(QueueBean(level, mutableListOf(BrokerIdBean(brokerNo))))
                    }
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 解析委托数据
     */
    fun parseOrder(): ODataBean? {
        return try {
            ODataBean().apply {
                market = nextField()
                securityType = nextField()
                orderTime = nextField().toLongOrNull() ?: (System.currentTimeMillis() / 1000)
                symbol = nextField()

                val isUS = market == "US"
                // The count uses every pipe in the whole frame, not just those after the cursor,
                // so it assumes the frame holds exactly the four header fields plus the levels.
                val pipeCount = data.count { it == '|' }
                val fixedFieldsCount = 3 // 前四个字段之间的分隔符
                // Per level, US frames carry price and volume for one ask and one bid (4 fields);
                // other markets add a count field to each side (6).
                val fieldsPerEntry = if (isUS) 4 else 6
                // Example: a non-US frame with 2 levels has 4 + 12 = 16 fields and 15 pipes, so
                // (15 - 3) / 6 = 2; integer division drops any leftover fields.
                val count = (pipeCount - fixedFieldsCount) / fieldsPerEntry

                // 卖盘
                for (j in 0 until count) {
                    // All ask levels come before all bid levels in the frame; WDBean receives the
                    // level's position j.
                    asks.add(WDBean(j).apply {
                        price = nextField().toDoubleOrNull() ?: 0.0
                        if (!isUS) {
                            // The stored value is the parsed field plus one, so a missing or bad
                            // field gives 1.
                            no = (nextField().toIntOrNull() ?: 0) + 1
                        }
                        vol = nextField().toDoubleOrNull() ?: 0.0
                    })
                }

                // 买盘
                for (j in 0 until count) {
                    // Bid levels use the ask layout and are read right after the last ask.
                    bids.add(WDBean(j).apply {
                        price = nextField().toDoubleOrNull() ?: 0.0
                        if (!isUS) {
                            no = (nextField().toIntOrNull() ?: 0) + 1
                        }
                        vol = nextField().toDoubleOrNull() ?: 0.0
                    })
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 解析报价数据
     */
    fun parseQuote(): QDataBean? {
        return try {
            QDataBean().apply {
                market = nextField()
                securityType = nextField()
                latestTime = nextField().toLongOrNull() ?: (System.currentTimeMillis() / 1000)
                symbol = nextField()
                latestPrice = nextField().toDoubleOrNull() ?: 0.0
                high = nextField().toDoubleOrNull() ?: 0.0
                open = nextField().toDoubleOrNull() ?: 0.0
                low = nextField().toDoubleOrNull() ?: 0.0
                close = nextField().toDoubleOrNull() ?: 0.0
                volume = nextField().toDoubleOrNull() ?: 0.0
                amount = nextField().toDoubleOrNull() ?: 0.0
                vwap = nextField().toDoubleOrNull() ?: 0.0
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 解析交易数据
     */
    fun parseTrade(): MXBean? {
        return try {
            MXBean().apply {
                market = nextField()
                securityType = nextField()
                tradeTime = nextField().toLongOrNull() ?: (System.currentTimeMillis() / 1000)
                symbol = nextField()
                tradePrice = nextField().toDoubleOrNull() ?: 0.0
                tradeVolume = nextField().toDoubleOrNull() ?: 0.0
                // Direction is kept as raw text without checking its value.
                direction = nextField()
            }
        } catch (e: Exception) {
            null
        }
    }
}

/** The call form `BeanParser.parseX(data)` for [DataParser]; each parses one quote-socket frame. */
object BeanParser {
    /**
     * Each call builds its own parser so the cursor starts at 0; a null frame returns null without
     * parsing.
     */
    @JvmStatic fun parseOData(data: String?) = data?.let { DataParser(it).parseOrder() }
    @JvmStatic fun parseQData(data: String?) = data?.let { DataParser(it).parseQuote() }
    @JvmStatic fun parseMX(data: String?) = data?.let { DataParser(it).parseTrade() }
    @JvmStatic fun parseBidding(data: String?) = data?.let { DataParser(it).parseBidding() }
    @JvmStatic fun parseQueueList(data: String?) = data?.let { DataParser(it).parseQueueList() }
}
