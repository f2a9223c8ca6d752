/*
 * Converts a network detail response into the domain SumoLabDetail, replacing null strings with
 * "", a null version with -1, a null rune id with 0 and null lists with empty ones. transform is
 * the entry point and hands each part to a private parser: the roles, the first rune page (whose
 * path, perk trees and also-used-by list are parsed in turn) and the first two summoner spells.
 * Text codes such as role ids, rune types and colors become enum constants, and unknown values
 * fall back to a default constant. The mapper keeps no fields, so each call depends only on its
 * input.
 */
package com.renbemex.lolsumo.network.rest.sumo_lab;

import kotlin.collections.CollectionsKt;

import com.renbemex.lolsumo.domain.model.sumo_lab.PerkType;
import com.renbemex.lolsumo.domain.model.sumo_lab.Role;
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;
import com.renbemex.lolsumo.domain.model.sumo_lab.Rune;
import com.renbemex.lolsumo.domain.model.sumo_lab.RuneColor;
import com.renbemex.lolsumo.domain.model.sumo_lab.RunePage;
import com.renbemex.lolsumo.domain.model.sumo_lab.RuneType;
import com.renbemex.lolsumo.domain.model.sumo_lab.RuneUsedBy;
import com.renbemex.lolsumo.domain.model.sumo_lab.RunesReforge;
import com.renbemex.lolsumo.domain.model.sumo_lab.SummonerSpell;
import com.renbemex.lolsumo.domain.model.sumo_lab.SummonerSpells;
import com.renbemex.lolsumo.domain.model.sumo_lab.SumoLabDetail;
import com.renbemex.lolsumo.network.rest.DataMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * One mapper per response type, plugged in through the DataMapper contract so callers only see
 * transform.
 */
public final class SumoLabDetailMapper implements DataMapper<SumoLabDetailResponse, SumoLabDetail> {

    @Override
    public SumoLabDetail transform(SumoLabDetailResponse input) {
        // The champion is passed through without a default, while a missing version becomes -1 so
        // the domain field never holds null.
        return new SumoLabDetail(
                input.getChampion(),
                input.getAnalysed() != null ? input.getAnalysed() : "",
                input.getLastUpdated() != null ? input.getLastUpdated() : "",
                parseRoles(input.getRoles()),
                parseRunePages(input.getRunesPage()),
                input.getVersion() != null ? input.getVersion() : -1,
                input.getDeprecationMessage() != null ? input.getDeprecationMessage() : "",
                parseSummonerSpells(input.getSummonerSpells())
        );
    }

    private RunePage parseRunePages(List<RunePageResponse> runesPage) {
        if (runesPage != null) {
            // Only the first page is kept and any further pages are dropped; firstOrNull yields
            // null for an empty list, which falls through to the blank page below.
            RunePageResponse runePageResponse = CollectionsKt.firstOrNull(runesPage);
            if (runePageResponse != null) {
                return new RunePage(
                        runePageResponse.getName() != null ? runePageResponse.getName() : "",
                        runePageResponse.getTitle() != null ? runePageResponse.getTitle() : "",
                        runePageResponse.getBonus() != null ? runePageResponse.getBonus() : "",
                        parsePathItems(runePageResponse.getPath()),
                        parsePerks(runePageResponse.getPerks()),
                        parseAlsoUsedBy(runePageResponse.getAlsoUsedBy())
                );
            }
        }
        // A null or empty page list gives a page with three empty strings and three empty lists,
        // so callers need no null checks.
        return new RunePage("", "", "", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    /**
     * Builds one Role per response in the same order; unlike the other parsers there is no null
     * branch, so the list is iterated as given.
     */
    public final List<Role> parseRoles(List<RolesResponse> roles) {
        List<Role> myRoles = new ArrayList<Role>();
        for (RolesResponse role : roles) {
            myRoles.add(parseRole(role));
        }
        return myRoles;
    }

    public final Role parseRole(RolesResponse role) {
        RoleType roleType = RoleType.UNKNOWN;
        // Matching is exact and case-sensitive: "jungle" gives JUNGLE, but "Jungle" or "mid" gives
        // UNKNOWN. A switch on a null String throws NullPointerException, so the id must be
        // present.
        switch (role.getId()) {
            case "top":
                roleType = RoleType.TOP;
                break;
            case "jungle":
                roleType = RoleType.JUNGLE;
                break;
            case "middle":
                roleType = RoleType.MIDDLE;
                break;
            case "bottom":
                roleType = RoleType.BOTTOM;
                break;
            case "support":
                roleType = RoleType.SUPPORT;
                break;
            default:
                roleType = RoleType.UNKNOWN;
        }
        // Name, current flag and role rate are copied unchanged, with no defaults applied.
        return new Role(role.getName(), roleType, role.getCurrent(), role.getRoleRate());
    }

    private List<RunesReforge> parsePerks(List<PerksResponse> perks) {
        if (perks != null) {
            List<RunesReforge> runesReforges = new ArrayList<RunesReforge>();
            for (PerksResponse perksResponse : perks) {
                // Each perk entry becomes one RunesReforge, keeping its type and color, with its
                // tree parsed row by row into a list of rune lists.
                RuneType type = parseType(perksResponse.getType());
                RuneColor color = parseRuneColor(perksResponse.getColor());
                List<List<RuneItemResponse>> tree = perksResponse.getTree();
                List<List<Rune>> runes;
                // A null tree still yields a reforge, only with no rows, so the output has as many
                // entries as the input.
                if (tree != null) {
                    runes = new ArrayList<List<Rune>>();
                    for (List<RuneItemResponse> runeItemResponses : tree) {
                        runes.add(parseRune(runeItemResponses));
                    }
                } else {
                    runes = CollectionsKt.emptyList();
                }
                runesReforges.add(new RunesReforge(type, color, runes));
            }
            return runesReforges;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * The domain PathItem is fully qualified because the response class of the same simple name
     * lives in this package and is the one imported by default.
     */
    private List<com.renbemex.lolsumo.domain.model.sumo_lab.PathItem> parsePathItems(List<PathItem> path) {
        if (path != null) {
            List<com.renbemex.lolsumo.domain.model.sumo_lab.PathItem> pathItems =
                    new ArrayList<com.renbemex.lolsumo.domain.model.sumo_lab.PathItem>();
            for (PathItem pathItem : path) {
                pathItems.add(new com.renbemex.lolsumo.domain.model.sumo_lab.PathItem(
                        parseType(pathItem.getType()),
                        parseRuneColor(pathItem.getColor()),
                        pathItem.getUrl()
                ));
            }
            return pathItems;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Only the exact lowercase codes match; "Primary", any other text or null all give NONE.
     */
    private RuneType parseType(final String type) {
        if (type != null) {
            switch (type) {
                case "primary":
                    return RuneType.PRIMARY;
                case "secondary":
                    return RuneType.SECONDARY;
                default:
                    return RuneType.NONE;
            }
        }
        return RuneType.NONE;
    }

    // Missing or unknown colors fall back to red
    private RuneColor parseRuneColor(final String color) {
        if (color != null) {
            switch (color) {
                case "yellow":
                    return RuneColor.YELLOW;
                case "blue":
                    return RuneColor.BLUE;
                case "green":
                    return RuneColor.GREEN;
                case "red":
                    return RuneColor.RED;
                case "purple":
                    return RuneColor.PURPLE;
                default:
                    return RuneColor.RED;
            }

        }
        return RuneColor.RED;
    }

    /**
     * Missing ids become 0 and a missing selected flag becomes false, while the url is passed
     * through even when null.
     */
    private List<Rune> parseRune(List<RuneItemResponse> runeItemResponses) {
        if (runeItemResponses != null) {
            List<Rune> runes = new ArrayList<Rune>();
            for (RuneItemResponse runeItemResponse : runeItemResponses) {
                runes.add(new Rune(
                        runeItemResponse.getId() != null ? runeItemResponse.getId() : 0,
                        runeItemResponse.getName() != null ? runeItemResponse.getName() : "",
                        runeItemResponse.getDescription() != null ? runeItemResponse.getDescription() : "",
                        runeItemResponse.getSelected() != null ? runeItemResponse.getSelected() : false,
                        runeItemResponse.getUrl(),
                        parsePerkType(runeItemResponse.getPerkType())
                ));
            }
            return runes;
        } else {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Builds Runes with the same defaults and order as parseRune, one per response item.
     */
    private List<Rune> parseKeystone(List<RuneItemResponse> keystone) {
        if (keystone != null) {
            List<Rune> runes = new ArrayList<Rune>();
            for (RuneItemResponse runeItemResponse : keystone) {
                runes.add(new Rune(
                        runeItemResponse.getId() != null ? runeItemResponse.getId() : 0,
                        runeItemResponse.getName() != null ? runeItemResponse.getName() : "",
                        runeItemResponse.getDescription() != null ? runeItemResponse.getDescription() : "",
                        runeItemResponse.getSelected() != null ? runeItemResponse.getSelected() : false,
                        runeItemResponse.getUrl(),
                        parsePerkType(runeItemResponse.getPerkType())
                ));
            }
            return runes;
        } else {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * A missing message becomes "", while the champion is copied as is.
     */
    private List<RuneUsedBy> parseAlsoUsedBy(List<RunesAndMateryAlsoUsedBy> alsoUsedBy) {
        if (alsoUsedBy != null) {
            List<RuneUsedBy> runeUsedBys = new ArrayList<RuneUsedBy>();
            for (RunesAndMateryAlsoUsedBy runesAndMateryAlsoUsedBy : alsoUsedBy) {
                runeUsedBys.add(new RuneUsedBy(
                        runesAndMateryAlsoUsedBy.getMessage() != null ? runesAndMateryAlsoUsedBy.getMessage() : "",
                        runesAndMateryAlsoUsedBy.getChampion()
                ));
            }
            return runeUsedBys;
        }
        // The null case returns a new mutable list rather than the shared empty list used by the
        // other parsers.
        return new ArrayList<RuneUsedBy>();
    }

    /**
     * Only KEYSTONE maps to KEYSTONE; every other response constant and null give OTHER.
     */
    private PerkType parsePerkType(PerkTypeResponse perkType) {
        if (perkType != null) {
            switch (perkType) {
                case KEYSTONE:
                    return PerkType.KEYSTONE;
                default:
                    return PerkType.OTHER;
            }
        } else {
            return PerkType.OTHER;
        }
    }

    /**
     * getOrNull returns null for an index past the end, so a one-element list yields a second
     * spell with a null image url, and a null list yields two such spells.
     */
    private SummonerSpells parseSummonerSpells(List<SummonerSpellResponse> summonerSpells) {
        return new SummonerSpells(
                parseSummonerSpell(summonerSpells != null ? CollectionsKt.getOrNull(summonerSpells, 0) : null),
                parseSummonerSpell(summonerSpells != null ? CollectionsKt.getOrNull(summonerSpells, 1) : null)
        );
    }

    private SummonerSpell parseSummonerSpell(SummonerSpellResponse summonerSpell) {
        // The image url is turned into its string form; a missing spell or a missing url both give
        // null rather than "".
        return new SummonerSpell(summonerSpell != null && summonerSpell.getImageUrl() != null ? summonerSpell.getImageUrl().toString() : null);
    }
}
