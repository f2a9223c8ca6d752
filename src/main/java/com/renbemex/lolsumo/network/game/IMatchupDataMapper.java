package com.renbemex.lolsumo.network.game;

import com.renbemex.lolsumo.domain.model.Champion;
import com.renbemex.lolsumo.domain.model.champion.ChampionName;
import com.renbemex.lolsumo.domain.model.dojo.Matchup;
import com.renbemex.lolsumo.domain.model.dojo.MatchupBadge;
import com.renbemex.lolsumo.domain.model.dojo.MatchupDetail;
import com.renbemex.lolsumo.domain.model.dojo.MatchupDetailInfo;
import com.renbemex.lolsumo.domain.model.dojo.MatchupRole;
import com.renbemex.lolsumo.domain.model.summoner.SummonerRank;
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@kotlin.Metadata(d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H\u0002J\u0012\u0010\u0004\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007H\u0016J\u0012\u0010\b\u001a\u00020\t2\b\u0010\u0006\u001a\u0004\u0018\u00010\nH\u0016J\u0012\u0010\u000b\u001a\u00020\f2\b\u0010\u0006\u001a\u0004\u0018\u00010\rH\u0016J\u0012\u0010\u000e\u001a\u00020\u000f2\b\u0010\u0006\u001a\u0004\u0018\u00010\u0010H\u0016J\u0012\u0010\u0011\u001a\u00020\u00122\b\u0010\u0006\u001a\u0004\u0018\u00010\u0013H\u0016J\u0012\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u0016\u00a8\u0006\u0018", d2 = {"Lcom/renbemex/lolsumo/network/game/IMatchupDataMapper;", "", "getEmptyChampion", "Lcom/renbemex/lolsumo/domain/model/Champion;", "parseBadge", "Lcom/renbemex/lolsumo/domain/model/dojo/MatchupBadge;", "source", "Lcom/renbemex/lolsumo/network/game/MatchupBadgeResponse;", "parseMatchup", "Lcom/renbemex/lolsumo/domain/model/dojo/Matchup;", "Lcom/renbemex/lolsumo/network/game/MatchupsResponse;", "parseMatchupDetails", "Lcom/renbemex/lolsumo/domain/model/dojo/MatchupDetail;", "Lcom/renbemex/lolsumo/network/game/MatchupDetailResponse;", "parseMatchupInfo", "Lcom/renbemex/lolsumo/domain/model/dojo/MatchupDetailInfo;", "Lcom/renbemex/lolsumo/network/game/MatchupDetailInfoResponse;", "parseMatchupRole", "Lcom/renbemex/lolsumo/domain/model/dojo/MatchupRole;", "Lcom/renbemex/lolsumo/network/game/MatchupRoleResponse;", "parseRole", "Lcom/renbemex/lolsumo/domain/model/sumo_lab/RoleType;", "role", "", "app_liveRelease"})
public interface IMatchupDataMapper {

    @kotlin.Metadata
    final class MatchupDataMapperDefaults {
        public static RoleType parseRole(IMatchupDataMapper iMatchupDataMapper, String str) {
            RoleType found = null;
            for (RoleType next : RoleType.values()) {
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object) next.getValue(), (Object) str)) {
                    found = next;
                    break;
                }
            }
            return found != null ? found : RoleType.UNKNOWN;
        }

        private static Champion defaultChampion(IMatchupDataMapper iMatchupDataMapper) {
            return new Champion(0, new ChampionName(""), "", null, null, null);
        }

        public static MatchupDetail parseMatchupDetails(IMatchupDataMapper iMatchupDataMapper, MatchupDetailResponse matchupDetailResponse) {
            MatchupDetailResponse matchupDetailResponse2 = matchupDetailResponse;
            MatchupDetailInfo parseMatchupInfo = iMatchupDataMapper.parseMatchupInfo(matchupDetailResponse2 != null ? matchupDetailResponse.getInfo() : null);
            MatchupDetailInfo parseMatchupInfo2 = iMatchupDataMapper.parseMatchupInfo(matchupDetailResponse2 != null ? matchupDetailResponse.getOpponentInfo() : null);
            String role = matchupDetailResponse2 != null ? matchupDetailResponse.getRole() : null;
            if (role == null) {
                role = "";
            }
            RoleType parseRole = iMatchupDataMapper.parseRole(role);
            Boolean favored = matchupDetailResponse2 != null ? matchupDetailResponse.getFavored() : null;
            return new MatchupDetail(parseMatchupInfo, parseMatchupInfo2, parseRole, favored != null ? favored : Boolean.valueOf(false));
        }

        public static MatchupDetailInfo parseMatchupInfo(IMatchupDataMapper iMatchupDataMapper, MatchupDetailInfoResponse matchupDetailInfoResponse) {
            int i;
            MatchupDetailInfoResponse matchupDetailInfoResponse2 = matchupDetailInfoResponse;
            Integer wins = matchupDetailInfoResponse2 != null ? matchupDetailInfoResponse.getWins() : null;
            if (wins != null) {
                i = wins.intValue();
            } else {
                i = 0;
            }
            int i2;
            wins = matchupDetailInfoResponse2 != null ? matchupDetailInfoResponse.getLosses() : null;
            if (wins != null) {
                i2 = wins.intValue();
            } else {
                i2 = 0;
            }
            double doubleValue;
            Double valueOf = matchupDetailInfoResponse2 != null ? matchupDetailInfoResponse.getWinRate() : null;
            if (valueOf != null) {
                doubleValue = valueOf.doubleValue();
            } else {
                doubleValue = 0.0d;
            }
            double d = doubleValue;
            List arrayList;
            List<MatchupBadgeResponse> badges = matchupDetailInfoResponse2 != null ? matchupDetailInfoResponse.getBadges() : null;
            if (badges != null) {
                Iterable<MatchupBadgeResponse> iterable = (Iterable) badges;
                Collection arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (MatchupBadgeResponse matchupBadgeResponse : iterable) {
                    arrayList2.add(iMatchupDataMapper.parseBadge(matchupBadgeResponse));
                }
                arrayList = (List) arrayList2;
            } else {
                arrayList = kotlin.collections.CollectionsKt.emptyList();
            }
            SummonerRank.Tier tier;
            SummonerRank.Tier tier2 = matchupDetailInfoResponse2 != null ? matchupDetailInfoResponse.getTier() : null;
            if (tier2 != null) {
                tier = tier2;
            } else {
                tier = SummonerRank.Tier.NONE;
            }
            SummonerRank.Division division = matchupDetailInfoResponse2 != null ? matchupDetailInfoResponse.getDivision() : null;
            if (division == null) {
                division = SummonerRank.Division.NONE;
            }
            SummonerRank summonerRank = new SummonerRank(tier, division);
            Champion champion = matchupDetailInfoResponse2 != null ? matchupDetailInfoResponse.getChampion() : null;
            Champion defaultChampion = champion != null ? champion : defaultChampion(iMatchupDataMapper);
            List arrayList3;
            List<MatchupRoleResponse> roles = matchupDetailInfoResponse2 != null ? matchupDetailInfoResponse.getRoles() : null;
            if (roles != null) {
                Iterable<MatchupRoleResponse> iterable2 = (Iterable) roles;
                Collection arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (MatchupRoleResponse matchupRoleResponse : iterable2) {
                    arrayList4.add(iMatchupDataMapper.parseMatchupRole(matchupRoleResponse));
                }
                arrayList3 = (List) arrayList4;
            } else {
                arrayList3 = kotlin.collections.CollectionsKt.emptyList();
            }
            return new MatchupDetailInfo(i, i2, d, arrayList, summonerRank, defaultChampion, arrayList3);
        }

        public static MatchupRole parseMatchupRole(IMatchupDataMapper iMatchupDataMapper, MatchupRoleResponse matchupRoleResponse) {
            RoleType parseRole = iMatchupDataMapper.parseRole(matchupRoleResponse != null ? matchupRoleResponse.getRole() : null);
            Float rate = matchupRoleResponse != null ? matchupRoleResponse.getRate() : null;
            if (rate == null) {
                rate = Float.valueOf(0.0f);
            }
            return new MatchupRole(parseRole, rate.floatValue());
        }

        public static MatchupBadge parseBadge(IMatchupDataMapper iMatchupDataMapper, MatchupBadgeResponse matchupBadgeResponse) {
            String str = null;
            String name = matchupBadgeResponse != null ? matchupBadgeResponse.getName() : null;
            String type = matchupBadgeResponse != null ? matchupBadgeResponse.getType() : null;
            if (matchupBadgeResponse != null) {
                str = matchupBadgeResponse.getImageUrl();
            }
            return new MatchupBadge(name, type, str);
        }

        public static Matchup parseMatchup(IMatchupDataMapper iMatchupDataMapper, MatchupsResponse matchupsResponse) {
            List<MatchupDetailResponse> matchups;
            List details;
            if (matchupsResponse != null && (matchups = matchupsResponse.getMatchups()) != null) {
                Iterable<MatchupDetailResponse> iterable = (Iterable) matchups;
                Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (MatchupDetailResponse matchupDetailResponse : iterable) {
                    arrayList.add(iMatchupDataMapper.parseMatchupDetails(matchupDetailResponse));
                }
                details = (List) arrayList;
            } else {
                details = kotlin.collections.CollectionsKt.emptyList();
            }
            return new Matchup(details);
        }
    }

    MatchupBadge parseBadge(MatchupBadgeResponse matchupBadgeResponse);

    MatchupDetail parseMatchupDetails(MatchupDetailResponse matchupDetailResponse);

    MatchupDetailInfo parseMatchupInfo(MatchupDetailInfoResponse matchupDetailInfoResponse);

    MatchupRole parseMatchupRole(MatchupRoleResponse matchupRoleResponse);

    RoleType parseRole(String str);
}
