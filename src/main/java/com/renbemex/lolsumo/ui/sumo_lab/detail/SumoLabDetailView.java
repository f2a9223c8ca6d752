/*
 * Declares what the Sumo Lab detail screen must show, on top of the loading and error display it
 * inherits from LoadingView and ErrorView. Each method hands over one finished piece of the
 * detail: the champion, its roles, runes, spells, toolbar subtitle and match figures. The share
 * methods keep the link itself apart from the message shown while sharing and the error shown when
 * it fails.
 */
package com.renbemex.lolsumo.ui.sumo_lab.detail;

import com.renbemex.lolsumo.domain.model.Champion;
import com.renbemex.lolsumo.domain.model.sumo_lab.Role;
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;
import com.renbemex.lolsumo.domain.model.sumo_lab.RunePage;
import com.renbemex.lolsumo.domain.model.sumo_lab.SummonerSpells;
import com.renbemex.lolsumo.ui.ErrorView;
import com.renbemex.lolsumo.ui.LoadingView;

import java.text.ParseException;
import java.util.List;

/**
 * A champion's Sumo Lab detail: its roles, runes and spells, and a share link.
 */
public interface SumoLabDetailView extends LoadingView, ErrorView {
    void displayChampion(Champion champion);

    void displaySpells(SummonerSpells summonerSpells);

    void setToolbarSubtitle(RoleType roleType);

    /** lastUpdate: the analysis date as the backend sends it; totalAnalisys: games analysed. */
    void dislayMatchesInfo(String lastUpdate, String totalAnalisys) throws ParseException;

    void displayRoles(List<Role> roles);

    void displayRunes(RunePage runes);

    /**
     * message is text ready to show in place of a rune page.
     */
    void displayRunesNotSupported(String message);

    void shareLink(String link);

    void displayShareLinkMessage();

    void hideShareLinkMessage();

    void displayShareLinkError();
}
