/*
 * Callbacks the item coach presenter uses to drive the screen: loading state, champion background,
 * coach cards, match detail and the remaining-time text.
 */
package com.renbemex.lolsumo.ui.match_detail;

import android.net.Uri;

import com.renbemex.lolsumo.domain.model.timeline.MatchDetail;
import com.renbemex.lolsumo.network.rest.CoachCardList;

public interface ItemCoachView {
    void buildComponent();

    void hideLoading();

    void showChampionBackground(Uri uri);

    void showCoachCard(CoachCardList cardList, MatchDetail detail);

    void showError();

    void showMatchDetail(MatchDetail matchDetail);

    void showRemainingTime(String remainingTime);
}
