package com.renbemex.lolsumo.network.game;

import com.renbemex.lolsumo.domain.model.dojo.MatchupBadge;
import com.renbemex.lolsumo.domain.model.dojo.MatchupDetail;
import com.renbemex.lolsumo.domain.model.dojo.MatchupDetailInfo;
import com.renbemex.lolsumo.domain.model.dojo.MatchupRole;
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;
import com.renbemex.lolsumo.network.rest.DataMapper;

@kotlin.Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004B\u0005\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0002H\u0016\u00a8\u0006\b", d2 = {"Lcom/renbemex/lolsumo/network/game/MatchupDetailDataMapper;", "Lcom/renbemex/lolsumo/network/rest/DataMapper;", "Lcom/renbemex/lolsumo/network/game/MatchupDetailResponse;", "Lcom/renbemex/lolsumo/domain/model/dojo/MatchupDetail;", "Lcom/renbemex/lolsumo/network/game/IMatchupDataMapper;", "()V", "transform", "input", "app_liveRelease"})
public final class MatchupDetailDataMapper implements IMatchupDataMapper, DataMapper<MatchupDetailResponse, MatchupDetail> {
    @Override
    public RoleType parseRole(String str) {
        return IMatchupDataMapper.MatchupDataMapperDefaults.parseRole(this, str);
    }

    @Override
    public MatchupDetailInfo parseMatchupInfo(MatchupDetailInfoResponse matchupDetailInfoResponse) {
        return IMatchupDataMapper.MatchupDataMapperDefaults.parseMatchupInfo(this, matchupDetailInfoResponse);
    }

    @Override
    public MatchupRole parseMatchupRole(MatchupRoleResponse matchupRoleResponse) {
        return IMatchupDataMapper.MatchupDataMapperDefaults.parseMatchupRole(this, matchupRoleResponse);
    }

    @Override
    public MatchupBadge parseBadge(MatchupBadgeResponse matchupBadgeResponse) {
        return IMatchupDataMapper.MatchupDataMapperDefaults.parseBadge(this, matchupBadgeResponse);
    }

    @Override
    public MatchupDetail parseMatchupDetails(MatchupDetailResponse matchupDetailResponse) {
        return IMatchupDataMapper.MatchupDataMapperDefaults.parseMatchupDetails(this, matchupDetailResponse);
    }

    @Override
    public MatchupDetail transform(MatchupDetailResponse matchupDetailResponse) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(matchupDetailResponse, "input");
        return parseMatchupDetails(matchupDetailResponse);
    }
}
