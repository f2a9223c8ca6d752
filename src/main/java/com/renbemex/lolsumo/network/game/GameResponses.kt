/*
 * Jackson-bound bodies of the live-game endpoints. Opponent experience pairs two info records of
 * the same shape, one for the player and one for the opponent. The matchup list holds per-role
 * details, whose two info records carry wins, losses, win rate, badges, rank, champion and role
 * shares. Nearly every field is nullable, so a key the backend leaves out becomes null rather than
 * failing, and code reading these types checks for null.
 */
package com.renbemex.lolsumo.network.game

import com.fasterxml.jackson.annotation.JsonProperty
import com.renbemex.lolsumo.domain.model.Champion
import com.renbemex.lolsumo.domain.model.EnumBadge
import com.renbemex.lolsumo.domain.model.summoner.SummonerRank

/** The player's and the opponent's recent performance on their champions. */
data class OpponentExperienceResponse(
        @JsonProperty("subject") val subject: OpponentExperienceInfoResponse,
        @JsonProperty("opponent") val opponent: OpponentExperienceInfoResponse)

/**
 * champion is the one required field. A missing badge or match_id is turned into EnumBadge.EMPTY
 * or 0 by GameRestRepository before the model sees it.
 */
data class OpponentExperienceInfoResponse(
        @JsonProperty("badge") val badge: EnumBadge?,
        @JsonProperty("champion") val champion: Champion,
        @JsonProperty("match_id") val matchId: Long?)

data class MatchupsResponse(@JsonProperty("matchups") val matchups: List<MatchupDetailResponse>?)

/** role is one of top, jungle, middle, bottom, support. */
data class MatchupDetailResponse(
        @JsonProperty("info") val info: MatchupDetailInfoResponse?,
        @JsonProperty("opponent_info") val opponentInfo: MatchupDetailInfoResponse?,
        @JsonProperty("role") val role: String?,
        @JsonProperty("favored") val favored: Boolean?)

data class MatchupDetailInfoResponse(
        @JsonProperty("wins") val wins: Int?,
        @JsonProperty("losses") val losses: Int?,
        @JsonProperty("win_rate") val winRate: Double?,
        @JsonProperty("badges") val badges: List<MatchupBadgeResponse>?,
        @JsonProperty("tier") val tier: SummonerRank.Tier?,
        @JsonProperty("division") val division: SummonerRank.Division?,
        @JsonProperty("champion") val champion: Champion?,
        @JsonProperty("roles") val roles: List<MatchupRoleResponse>?)

data class MatchupRoleResponse(
        @JsonProperty("role") val role: String?,
        @JsonProperty("rate") val rate: Float?)

data class MatchupBadgeResponse(
        @JsonProperty("name") val name: String?,
        @JsonProperty("type") val type: String?,
        @JsonProperty("image_url") val imageUrl: String?)
