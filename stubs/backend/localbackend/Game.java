/*
 * Part of the stand-in for the app's backend server (see LocalBackend): the live game of the
 * account's active summoner (GameRest: current game guides, opponent performance, matchups),
 * computed from the seed's live games, summoners, matches, recommended builds and skill orders. Answers are final at once (no
 * partial answers to poll).
 */
package localbackend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localbackend.LocalBackend.Call;

/**
 * Every handler starts from liveGame, which finds the account's active summoner through the user's
 * summoners list, then the seed's live game with a seat of the same region and name key. The
 * guide, opponent and matchup answers are built from that game's seats, with per-champion figures
 * taken from the summoner's seed matches, newest first. currentGame also marks followed_dojo true
 * on the account's user node.
 */
final class Game {

    private final LocalBackend backend;
    private final Summoners summoners;

    Game(LocalBackend backend) {
        this.backend = backend;
        this.summoners = new Summoners(backend);
    }

    void register() {
        backend.on("GET", "/api/current_game", this::currentGame);
        backend.on("GET", "/api/opponent_performance/{championId}", this::opponentPerformance);
        backend.on("GET", "/api/matchups", this::matchups);
        backend.on("GET", "/api/matchups/{role}", this::matchup);
    }

    /** The account's active summoner in the seed. */
    private JsonNode active(Call call) {
        for (JsonNode mine : call.user.get("summoners")) {
            if (mine.get("active").asBoolean()) {
                return summoners.byId(mine.get("lolsumo_id").asText());
            }
        }
        throw Summoners.notFound("summoner", "active");
    }

    /** The live game the active summoner plays in, and that summoner's seat in it. */
    private JsonNode[] liveGame(Call call) {
        JsonNode summoner = active(call);
        for (JsonNode game : backend.seed.get("live_games")) {
            for (JsonNode seat : game.get("participants")) {
                if (game.get("region").asText().equals(summoner.get("region").asText())
                        && Summoners.key(seat.get("summoner_name").asText()).equals(Summoners.key(summoner.get("name").asText()))) {
                    return new JsonNode[] {game, seat, summoner};
                }
            }
        }
        throw Summoners.notFound("game", summoner.get("name").asText());
    }

    /** The summoner's matches on that champion (all of them when the champion is 0). */
    private List<JsonNode> matchesOn(JsonNode summoner, int champion) {
        List<JsonNode> found = new ArrayList<>();
        if (summoner == null) {
            return found;
        }
        for (JsonNode match : backend.seed.get("matches")) {
            if (match.get("lolsumo_id").asLong() == summoner.get("lolsumo_id").asLong()
                    && (champion == 0 || match.get("champion").asInt() == champion)) {
                found.add(match);
            }
        }
        found.sort((a, b) -> Long.compare(Summoners.time(b.get("created_at")), Summoners.time(a.get("created_at"))));
        return found;
    }

    /**
     * The guide for the game: its queue, a title, the player (champion, rank, lane), the enemy
     * team, narrowed to the champions the app names in enemies[] if it names any, the build guide
     * of the player's champion and the tactical map.
     */
    private Object currentGame(Call call) {
        JsonNode[] live = liveGame(call);
        JsonNode game = live[0];
        JsonNode seat = live[1];
        List<String> asked = new ArrayList<>();
        for (Map.Entry<String, String> entry : call.query.entrySet()) {
            if (entry.getKey().startsWith("enemies")) {
                for (String id : entry.getValue().split(",")) {
                    asked.add(id.trim());
                }
            }
        }
        ObjectNode guide = LocalBackend.JSON.createObjectNode();
        guide.set("queue", game.get("queue"));
        ObjectNode player = member(seat, game);
        if (call.query("lane") != null) {
            player.put("lane", call.query("lane").toLowerCase(java.util.Locale.ROOT));
        }
        String title = player.get("champion").get("name").asText() + " (" + player.get("lane").asText() + ")";
        ArrayNode enemies = LocalBackend.JSON.createArrayNode();
        for (JsonNode other : game.get("participants")) {
            if (other.get("team").asInt() != seat.get("team").asInt()
                    && (asked.isEmpty() || asked.contains(other.get("champion").asText()))) {
                ObjectNode enemy = member(other, game);
                enemies.add(enemy);
                if (enemy.get("lane").asText().equals(player.get("lane").asText())) {
                    title += " vs " + enemy.get("champion").get("name").asText();
                }
            }
        }
        guide.put("title", title);
        guide.set("player", player);
        guide.set("enemy_team", enemies);
        guide.set("guide", buildGuide(seat.get("champion").asInt()));
        guide.set("pressure_map", pressureMap(game, seat));
        call.user.put("followed_dojo", true);
        return Accounts.wrap("current_game_guides", guide);
    }

    /**
     * The seed's skill order of the champion, and its recommended build both as the items bought
     * over the game (at their minute, in milliseconds) and, in that order, as the final build.
     */
    private ObjectNode buildGuide(int champion) {
        ObjectNode guide = LocalBackend.JSON.createObjectNode();
        guide.set("ability_sequence", backend.seed.get("skill_orders").get(String.valueOf(champion)));
        ArrayNode timeline = guide.putObject("timeline").putArray("start_items");
        ArrayNode finalBuild = guide.putArray("final_build_items");
        for (JsonNode step : backend.seed.get("recommended_builds").path(String.valueOf(champion))) {
            ObjectNode item = summoners.item(step.get("item").asInt());
            item.set("total_cost", item.remove("cost"));
            ObjectNode entry = timeline.addObject().putObject("entry");
            entry.set("build_item", item);
            entry.put("timestamp", step.get("minute").asLong() * 60_000L);
            finalBuild.add(item);
        }
        return guide;
    }

    /**
     * The tactical map seen from the player's side: every seat with its champion, side and lane,
     * the strongest being the seat whose summoner has the best average SPI on its champion; a
     * lane's pressure is the sum of those averages of the player's team there less the enemy's.
     */
    private ObjectNode pressureMap(JsonNode game, JsonNode seat) {
        ObjectNode map = LocalBackend.JSON.createObjectNode();
        ArrayNode participants = map.putArray("participants");
        Map<String, Integer> lanes = new LinkedHashMap<>();
        ObjectNode strongest = null;
        double best = -1;
        for (JsonNode other : game.get("participants")) {
            double spi = spi(seedSummoner(other, game), other.get("champion").asInt());
            boolean ally = other.get("team").asInt() == seat.get("team").asInt();
            ObjectNode participant = participants.addObject();
            participant.set("champion", backend.champion(other.get("champion").asInt()));
            participant.put("team", side(other));
            participant.set("role", other.get("lane"));
            participant.put("strongest", false);
            if (spi > best) {
                best = spi;
                strongest = participant;
            }
            lanes.merge(other.get("lane").asText(), (int) Math.round(ally ? spi : -spi), Integer::sum);
        }
        if (strongest != null) {
            strongest.put("strongest", true);
        }
        ObjectNode pressure = map.putObject("pressure");
        pressure.put("from", side(seat));
        for (String lane : new String[] {"top", "middle", "bottom"}) {
            pressure.put(lane, lanes.getOrDefault(lane, 0));
        }
        return map;
    }

    /** Team 100 plays on the blue side, team 200 on the red. */
    private static String side(JsonNode seat) {
        return seat.get("team").asInt() == 100 ? "blue" : "red";
    }

    /** The summoner's average SPI over its matches on that champion (0 without any). */
    private double spi(JsonNode summoner, int champion) {
        List<JsonNode> matches = matchesOn(summoner, champion);
        double spi = 0;
        for (JsonNode match : matches) {
            spi += match.get("spi").get("overall").asDouble() / matches.size();
        }
        return spi;
    }

    /** A seat of the live game with its champion, lane and the rank of its summoner (unranked if unknown). */
    private ObjectNode member(JsonNode seat, JsonNode game) {
        JsonNode summoner = seedSummoner(seat, game);
        ObjectNode member = LocalBackend.JSON.createObjectNode();
        member.set("champion", backend.champion(seat.get("champion").asInt()));
        member.put("tier", summoner == null ? "unranked" : summoner.get("rank").get("tier").asText());
        member.put("division", summoner == null ? "unranked" : summoner.get("rank").get("division").asText());
        member.set("lane", seat.get("lane"));
        return member;
    }

    private JsonNode seedSummoner(JsonNode seat, JsonNode game) {
        return summoners.find(seat.get("summoner_name").asText(), game.get("region").asText());
    }

    private ObjectNode experience(JsonNode summoner, int champion) {
        List<JsonNode> matches = matchesOn(summoner, champion);
        ObjectNode node = LocalBackend.JSON.createObjectNode();
        node.put("badge", matches.isEmpty() ? null : Summoners.badge(spi(summoner, champion)));
        node.set("champion", backend.champion(champion));
        node.set("match_id", matches.isEmpty() ? null : matches.get(0).get("id"));
        return node;
    }

    /** How the player and the enemy on that champion have done on their champions. */
    private Object opponentPerformance(Call call) {
        JsonNode[] live = liveGame(call);
        for (JsonNode other : live[0].get("participants")) {
            if (other.get("team").asInt() != live[1].get("team").asInt() && other.get("champion").asText().equals(call.param(0))) {
                ObjectNode performance = LocalBackend.JSON.createObjectNode();
                performance.set("subject", experience(live[2], live[1].get("champion").asInt()));
                performance.set("opponent", experience(seedSummoner(other, live[0]), other.get("champion").asInt()));
                return Accounts.wrap("opponent_performance", performance);
            }
        }
        throw Summoners.notFound("opponent", call.param(0));
    }

    /** Wins, losses, win rate, badges, rank and lane shares (rates as fractions) of a seat's summoner on its champion. */
    private ObjectNode info(JsonNode seat, JsonNode game) {
        JsonNode summoner = seedSummoner(seat, game);
        List<JsonNode> matches = matchesOn(summoner, seat.get("champion").asInt());
        ObjectNode info = LocalBackend.JSON.createObjectNode();
        int wins = 0;
        for (JsonNode match : matches) {
            wins += match.get("win").asBoolean() ? 1 : 0;
        }
        info.put("wins", wins);
        info.put("losses", matches.size() - wins);
        info.put("win_rate", matches.isEmpty() ? 0 : (double) wins / matches.size());
        ArrayNode badges = info.putArray("badges");
        List<String> kinds = new ArrayList<>();
        for (JsonNode superlative : backend.seed.get("superlatives")) {
            for (JsonNode match : matches) {
                String kind = superlative.get("kind").asText();
                if (superlative.get("match").asLong() == match.get("id").asLong() && !kinds.contains(kind)) {
                    kinds.add(kind);
                    badges.addObject().put("name", kind).put("type", "superlative").putNull("image_url");
                }
            }
        }
        info.put("tier", summoner == null ? "unranked" : summoner.get("rank").get("tier").asText());
        info.put("division", summoner == null ? "unranked" : summoner.get("rank").get("division").asText());
        info.set("champion", backend.champion(seat.get("champion").asInt()));
        Map<String, Integer> lanes = new LinkedHashMap<>();
        List<JsonNode> all = matchesOn(summoner, 0);
        for (JsonNode match : all) {
            lanes.merge(match.get("lane").asText(), 1, Integer::sum);
        }
        ArrayNode roles = info.putArray("roles");
        for (Map.Entry<String, Integer> lane : lanes.entrySet()) {
            roles.addObject().put("role", lane.getKey()).put("rate", (float) lane.getValue() / all.size());
        }
        return info;
    }

    /** One matchup per lane where the player's team and the enemy both have a player. */
    private List<ObjectNode> matchupList(Call call) {
        JsonNode[] live = liveGame(call);
        List<ObjectNode> list = new ArrayList<>();
        for (JsonNode ally : live[0].get("participants")) {
            for (JsonNode enemy : live[0].get("participants")) {
                if (ally.get("team").asInt() == live[1].get("team").asInt() && enemy.get("team").asInt() != ally.get("team").asInt()
                        && enemy.get("lane").asText().equals(ally.get("lane").asText())) {
                    ObjectNode matchup = LocalBackend.JSON.createObjectNode();
                    ObjectNode info = info(ally, live[0]);
                    ObjectNode opponent = info(enemy, live[0]);
                    matchup.set("info", info);
                    matchup.set("opponent_info", opponent);
                    matchup.set("role", ally.get("lane"));
                    matchup.put("favored", info.get("win_rate").asDouble() >= opponent.get("win_rate").asDouble());
                    list.add(matchup);
                }
            }
        }
        return list;
    }

    private Object matchups(Call call) {
        ArrayNode list = LocalBackend.JSON.createArrayNode();
        list.addAll(matchupList(call));
        return Accounts.wrap("matchups", list);
    }

    private Object matchup(Call call) {
        for (ObjectNode matchup : matchupList(call)) {
            if (matchup.get("role").asText().equalsIgnoreCase(call.param(0))) {
                return matchup;
            }
        }
        throw Summoners.notFound("matchup", call.param(0));
    }
}
