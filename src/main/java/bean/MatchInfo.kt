/*
 * Serializable match record with its start and end times and status.
 */
package bean

import java.io.Serializable

data class MatchInfo(
        val endTime: Long,
        val matchId: Int,
        val startTime: Long,
        val status: Int) : Serializable
