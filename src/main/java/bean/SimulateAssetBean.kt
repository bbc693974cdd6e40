/*
 * Holds one simulated asset record; equals, hashCode and copy use only assetId and type.
 */
package bean

/**
 * Describe：资金信息bean
 */
data class SimulateAssetBean constructor(
    val assetId: Int,
    val type: String
){
    var matchInfo: MatchInfo? = null
    var status: Int = 0
    val currency: String = ""
    val availableAsset: Double = 0.0
    val matchId: Int = 0
}
