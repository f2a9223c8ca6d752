/*
 * Part of the stand-in for the app's backend server (see LocalBackend): summoner look-up, the
 * paged timeline, match detail and item coach, SPI (overall, per champion, weekly), superlatives
 * and shared performances, all computed from the seed's summoners, matches and superlatives.
 */
package localbackend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import localbackend.LocalBackend.Call;
import localbackend.LocalBackend.Failure;

final class Summoners {

    private static final String[] PHASES = {"early_game", "mid_game", "late_game"};

    private final LocalBackend backend;

    Summoners(LocalBackend backend) {
        this.backend = backend;
    }

    void register() {
        backend.on("POST", "/api/summoners", this::add);
        backend.on("DELETE", "/api/summoners/{lolsumoId}", this::remove);
        backend.on("GET", "/api/timeline/{lolsumoId}", this::timeline);
        backend.on("GET", "/api/timeline", this::feed);
        backend.on("GET", "/api/match_history/{matchId}", call -> Accounts.wrap("summoner_game_stat", matchDetail(match(call.param(0)))));
        backend.on("GET", "/api/item_coach", this::itemCoach);
        backend.on("GET", "/api/spi/{lolsumoId}", this::spi);
        backend.on("GET", "/api/spi/{lolsumoId}/weekly", this::weeklySpi);
        backend.on("GET", "/api/summoners/{lolsumoId}/superlatives", this::superlatives);
        backend.on("GET", "/api/summoners/{lolsumoId}/superlatives/{superlativeId}", this::superlative);
        backend.on("GET", "/api/superlatives/{superlativeId}", this::superlative);
        backend.on("GET", "/api/share/summoner_game_stats/{matchId}", this::share);
    }

    // ---- summoners

    /** Names compare without case and spaces, as the game's own look-up does. */
    static String key(String name) {
        return name.replace(" ", "").toLowerCase(Locale.ROOT);
    }

    /** The seed summoner of that name in that region, or null. */
    JsonNode find(String name, String region) {
        for (JsonNode summoner : backend.seed.get("summoners")) {
            if (key(summoner.get("name").asText()).equals(key(name)) && Content.sameRegion(summoner.get("region"), region)) {
                return summoner;
            }
        }
        return null;
    }

    /** By lolsumo id; only its digits count, as an id object's toString may wrap them. */
    JsonNode byId(String lolsumoId) {
        for (JsonNode summoner : backend.seed.get("summoners")) {
            if (summoner.get("lolsumo_id").asText().equals(lolsumoId.replaceAll("\\D", ""))) {
                return summoner;
            }
        }
        throw notFound("summoner", lolsumoId);
    }

    static Failure notFound(String what, String id) {
        ObjectNode body = LocalBackend.JSON.createObjectNode();
        body.putObject("errors").putArray(what).add("not_found");
        LocalBackend.log(what + " " + id + " not found");
        return new Failure(404, body);
    }

    static ObjectNode view(JsonNode summoner) {
        return view(summoner, null);
    }

    /** The summoner as SummonerBaseData reads it; active comes from the account's own list. */
    static ObjectNode view(JsonNode summoner, JsonNode mine) {
        ObjectNode node = summoner.deepCopy();
        node.put("active", mine != null && mine.path("active").asBoolean());
        return node;
    }

    /** The account's entry for the summoner in the path; not one of its summoners answers 404. */
    private static ObjectNode mine(Call call) {
        for (JsonNode mine : call.user.get("summoners")) {
            if (mine.get("lolsumo_id").asText().equals(call.param(0))) {
                return (ObjectNode) mine;
            }
        }
        throw notFound("summoner", call.param(0));
    }

    /** Adds the summoner of that name and region to the account and makes it the active one. */
    private Object add(Call call) throws IOException {
        String name = call.required("summoner_name");
        String region = call.required("region");
        JsonNode summoner = find(name, region);
        if (summoner == null) {
            throw notFound("summoner", name + " (" + region + ")");
        }
        ArrayNode list = (ArrayNode) call.user.get("summoners");
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).get("lolsumo_id").asLong() == summoner.get("lolsumo_id").asLong()) {
                list.remove(i);
            } else {
                ((ObjectNode) list.get(i)).put("active", false);
            }
        }
        ObjectNode mine = list.addObject().put("lolsumo_id", summoner.get("lolsumo_id").asLong()).put("active", true);
        return Accounts.wrap("summoner", view(summoner, mine));
    }

    /** Removing the active summoner makes the one added last before it active. */
    private Object remove(Call call) {
        ObjectNode mine = mine(call);
        ArrayNode list = (ArrayNode) call.user.get("summoners");
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) == mine) {
                list.remove(i);
            }
        }
        if (mine.get("active").asBoolean() && list.size() > 0) {
            ((ObjectNode) list.get(list.size() - 1)).put("active", true);
        }
        return null;
    }

    /** The link that shares a known match. */
    private Object share(Call call) {
        JsonNode match = match(call.param(0));
        return Accounts.wrap("share_url", LocalBackend.JSON.getNodeFactory().textNode(call.base + "/share/summoner_game_stats/" + match.get("id").asText()));
    }

    // ---- matches

    JsonNode match(String matchId) {
        for (JsonNode match : backend.seed.get("matches")) {
            if (match.get("id").asText().equals(matchId)) {
                return match;
            }
        }
        throw notFound("match", matchId);
    }

    static long time(JsonNode node) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT).parse(node.asText()).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad date in seed: " + node, e);
        }
    }

    ObjectNode item(int id) {
        for (JsonNode item : backend.seed.get("items")) {
            if (item.get("id").asInt() == id) {
                return item.deepCopy();
            }
        }
        throw notFound("item", String.valueOf(id));
    }

    private ArrayNode items(JsonNode ids) {
        ArrayNode items = LocalBackend.JSON.createArrayNode();
        for (JsonNode id : ids) {
            items.add(item(id.asInt()));
        }
        return items;
    }

    /**
     * The match with champions and items filled in from the seed's tables, the graded stats, and
     * the summoner's game before it to compare with.
     */
    ObjectNode matchDetail(JsonNode match) {
        ObjectNode detail = match.deepCopy();
        detail.set("champion", backend.champion(match.get("champion").asInt()));
        detail.set("subject", view(byId(match.get("lolsumo_id").asText())));
        detail.put("game_created_at", (double) time(match.get("created_at")));
        detail.set("items", items(match.get("items")));
        for (JsonNode participant : detail.withArray("participants")) {
            ObjectNode copy = (ObjectNode) participant;
            copy.set("champion", backend.champion(participant.get("champion").asInt()));
            copy.set("items", items(participant.get("items")));
        }
        for (JsonNode frame : detail.withArray("timeline")) {
            ((ObjectNode) frame).set("items", items(frame.get("items")));
        }
        List<JsonNode> history = matches(match.get("lolsumo_id").asText(), new Call());
        int index = history.indexOf(match);
        detail.set("compared_id", index + 1 < history.size() ? history.get(index + 1).get("id") : null);
        detail.set("stats", stats(match));
        return detail;
    }

    /**
     * Each stat graded against the seed's benchmark: spi is 50 at the benchmark, in 0..100, and
     * gives the badge.
     */
    private ArrayNode stats(JsonNode match) {
        double minutes = match.get("duration").asDouble() / 60;
        double kills = match.get("kills").asDouble();
        double deaths = match.get("deaths").asDouble();
        double assists = match.get("assists").asDouble();
        double teamKills = match.get("team_kills").asDouble();
        JsonNode wards = match.path("wards");
        double wardCount = wards.path("stealth").asDouble() + wards.path("control").asDouble();
        ArrayNode stats = LocalBackend.JSON.createArrayNode();
        stat(stats, "creep_score", match.get("cs").asDouble(), match.get("cs").asDouble() / minutes, "per_minute", match.get("cs").asDouble() / minutes);
        stat(stats, "gold", match.get("gold").asDouble(), match.get("gold").asDouble() / minutes, "per_minute", match.get("gold").asDouble() / minutes);
        double kda = (kills + assists) / Math.max(1, deaths);
        stat(stats, "kda_ratio", kda, kda, "kills", kills, "death", deaths, "assists", assists);
        double participation = teamKills == 0 ? 0 : 100 * (kills + assists) / teamKills;
        stat(stats, "kill_participation", participation, participation, "kills", kills, "assists", assists);
        stat(stats, "wards", wardCount, wardCount / minutes, "stealth", wards.path("stealth").asDouble(), "control", wards.path("control").asDouble());
        return stats;
    }

    private void stat(ArrayNode stats, String type, double value, double graded, Object... detail) {
        double benchmark = backend.seed.get("benchmarks").get(type).asDouble();
        int spi = (int) Math.max(0, Math.min(100, Math.round(50 * graded / benchmark)));
        ObjectNode stat = stats.addObject();
        stat.put("type", type);
        stat.put("value", Math.round(value * 100) / 100.0);
        stat.put("badge", badge(spi));
        stat.put("spi", spi);
        ArrayNode values = stat.putArray("detail");
        for (int i = 0; i < detail.length; i += 2) {
            values.addObject().put("type", (String) detail[i]).put("value", Math.round((Double) detail[i + 1] * 100) / 100.0);
        }
    }

    /**
     * One card per core item of the champion's recommended build: built (when it was bought),
     * wrong_item (a finished item off the build bought instead), or game_ended (never bought).
     * Times are game times in milliseconds; has_followed_dojo tells whether the account opened
     * the live-game guide.
     */
    private Object itemCoach(Call call) throws IOException {
        JsonNode match = match(call.required("id"));
        Map<Integer, Integer> boughtAt = new LinkedHashMap<>();
        for (JsonNode frame : match.get("timeline")) {
            for (JsonNode id : frame.get("items")) {
                boughtAt.putIfAbsent(id.asInt(), frame.get("minute").asInt());
            }
        }
        JsonNode build = backend.seed.get("recommended_builds").path(match.get("champion").asText());
        List<Integer> core = new ArrayList<>();
        for (JsonNode step : build) {
            core.add(step.get("item").asInt());
        }
        List<Integer> offBuild = new ArrayList<>();
        for (int id : boughtAt.keySet()) {
            if (!core.contains(id) && item(id).get("type").asText().equals("item")) {
                offBuild.add(id);
            }
        }
        ObjectNode list = LocalBackend.JSON.createObjectNode();
        ArrayNode cards = list.putArray("responses");
        for (JsonNode step : build) {
            int id = step.get("item").asInt();
            ObjectNode card = cards.addObject();
            int shown = id;
            if (boughtAt.containsKey(id)) {
                card.put("status", "built");
            } else if (!offBuild.isEmpty()) {
                shown = offBuild.remove(0);
                card.put("status", "wrong_item");
            } else {
                card.put("status", "game_ended");
            }
            card.putObject("item").set("img_url", item(shown).get("image_url"));
            card.put("built", boughtAt.containsKey(shown) ? boughtAt.get(shown) * 60_000L : match.get("duration").asLong() * 1000);
            card.put("recommended", step.get("minute").asLong() * 60_000L);
        }
        list.put("has_followed_dojo", call.user.path("followed_dojo").asBoolean());
        return Accounts.wrap("item_coach", list);
    }

    // ---- filters (GameFilter query map) and the timeline

    /**
     * The summoner's matches, newest first, narrowed by the filter parameters the app sent
     * (GameFilterUtil's query map: filter[queue], filter[champion_id], filter[start_date],
     * filter[end_date]).
     */
    List<JsonNode> matches(String lolsumoId, Call call) {
        String queue = call.query("filter[queue]");
        queue = "normal".equals(queue) ? "unranked5x5" : "ranked".equals(queue) ? "ranked5x5" : queue;
        String champion = call.query("filter[champion_id]");
        long from = call.query("filter[start_date]") == null ? Long.MIN_VALUE : day(call.query("filter[start_date]"));
        long to = call.query("filter[end_date]") == null ? Long.MAX_VALUE : day(call.query("filter[end_date]")) + 86_400_000L;
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode match : backend.seed.get("matches")) {
            long at = time(match.get("created_at"));
            if (match.get("lolsumo_id").asText().equals(lolsumoId)
                    && (queue == null || match.get("queue").asText().equals(queue))
                    && (champion == null || match.get("champion").asText().equals(champion))
                    && at >= from && at < to) {
                found.add(match);
            }
        }
        found.sort((a, b) -> Long.compare(time(b.get("created_at")), time(a.get("created_at"))));
        return found;
    }

    static long day(String date) {
        return LocalDate.parse(date.substring(0, 10)).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    private static String stamp(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date(millis));
    }

    private static ObjectNode event(String type, String id, long at, ObjectNode card) {
        ObjectNode event = LocalBackend.JSON.createObjectNode();
        event.put("event_type", type);
        event.put("id", id);
        event.put("timestamp", stamp(at));
        event.set("card", card);
        return event;
    }

    /** Game, superlative and weekly-recap events of one summoner. */
    private List<ObjectNode> events(String lolsumoId, Call call) {
        List<ObjectNode> events = new ArrayList<>();
        JsonNode subject = view(byId(lolsumoId));
        for (JsonNode match : matches(lolsumoId, call)) {
            long at = time(match.get("created_at"));
            ObjectNode card = matchDetail(match);
            card.remove("participants");
            card.remove("timeline");
            events.add(event("SummonerGameStat", match.get("id").asText(), at, card));
            for (JsonNode superlative : backend.seed.get("superlatives")) {
                if (superlative.get("match").asText().equals(match.get("id").asText())) {
                    ObjectNode item = LocalBackend.JSON.createObjectNode();
                    item.set("kind", superlative.get("kind"));
                    item.set("superlative_id", superlative.get("id"));
                    item.set("value", superlative.get("value"));
                    item.set("champion", backend.champion(match.get("champion").asInt()));
                    item.set("subject", subject);
                    item.put("game_created_at", (double) at);
                    events.add(event("SuperlativeEvent", superlative.get("id").asText(), at + 1, item));
                }
            }
        }
        for (JsonNode week : backend.seed.get("weekly_performance")) {
            if (week.get("lolsumo_id").asText().equals(lolsumoId)) {
                long end = day(week.get("end_date").asText()) + 86_400_000L - 1;
                long start = day(week.get("start_date").asText());
                int count = 0;
                for (JsonNode match : backend.seed.get("matches")) {
                    long at = time(match.get("created_at"));
                    count += match.get("lolsumo_id").asText().equals(lolsumoId) && at >= start && at <= end ? 1 : 0;
                }
                ObjectNode card = week.deepCopy();
                card.remove("lolsumo_id");
                card.put("count", count);
                events.add(event("PerformanceRecap", "week-" + lolsumoId + "-" + week.get("start_date").asText(), end, card));
            }
        }
        return events;
    }

    /** One page (page[number], from 1) of events, newest first; meta.cursor names the next page. */
    private Object page(List<ObjectNode> events, Call call) {
        events.sort((a, b) -> b.get("timestamp").asText().compareTo(a.get("timestamp").asText()));
        int size = backend.seed.get("timeline_page_size").asInt();
        String asked = call.query("page[number]");
        int page = asked == null || asked.isEmpty() ? 1 : Integer.parseInt(asked);
        ObjectNode answer = LocalBackend.JSON.createObjectNode();
        ArrayNode list = answer.putObject("timeline").putArray("events");
        for (int i = (page - 1) * size; i < Math.min(events.size(), page * size); i++) {
            list.add(events.get(i));
        }
        answer.putObject("meta").put("cursor", page * size < events.size() ? String.valueOf(page + 1) : null);
        return answer;
    }

    /** The summoner's own events and the card of the current tier list. */
    private Object timeline(Call call) {
        List<ObjectNode> events = events(byId(call.param(0)).get("lolsumo_id").asText(), call);
        JsonNode tiers = backend.seed.get("tier_list");
        ObjectNode card = LocalBackend.JSON.createObjectNode();
        card.set("total_games", tiers.get("total_games"));
        card.set("generated_at", tiers.get("generated_at"));
        events.add(event("TierList", "tier-list", time(tiers.get("generated_at")), card));
        return page(events, call);
    }

    /**
     * The feed of the friends and pros the account follows (filter[feed_type] narrows it to
     * "friends" or "pros").
     */
    private Object feed(Call call) {
        String type = call.query("filter[feed_type]");
        List<String> ids = new ArrayList<>();
        if (type == null || type.contains("friend")) {
            for (JsonNode friend : call.user.get("friends")) {
                JsonNode summoner = find(friend.get("summoner_name").asText(), friend.get("region").asText());
                if (friend.get("active").asBoolean() && summoner != null) {
                    ids.add(summoner.get("lolsumo_id").asText());
                }
            }
        }
        if (type == null || type.contains("pro")) {
            for (JsonNode id : call.user.get("pros")) {
                for (JsonNode pro : backend.seed.get("pros")) {
                    if (pro.get("id").asInt() == id.asInt() && pro.has("lolsumo_id")) {
                        ids.add(pro.get("lolsumo_id").asText());
                    }
                }
            }
        }
        List<ObjectNode> events = new ArrayList<>();
        for (String id : ids) {
            events.addAll(events(id, call));
        }
        return page(events, call);
    }

    // ---- SPI

    static String badge(double value) {
        String[] badges = {"bronze", "silver", "gold", "platinum", "diamond", "master", "challenger"};
        return badges[(int) Math.max(0, Math.min(6, (value - 30) / 10))];
    }

    /** Mean, spread, badge, trend (newest half against oldest half) and status of the scores, newest first. */
    static ObjectNode score(List<Double> scores) {
        ObjectNode node = LocalBackend.JSON.createObjectNode();
        double mean = 0;
        for (double score : scores) {
            mean += score / scores.size();
        }
        double variance = 0;
        for (double score : scores) {
            variance += (score - mean) * (score - mean) / scores.size();
        }
        double newer = 0;
        double older = 0;
        int half = scores.size() / 2;
        for (int i = 0; i < scores.size(); i++) {
            if (i < half) {
                newer += scores.get(i) / half;
            } else if (i >= scores.size() - half) {
                older += scores.get(i) / half;
            }
        }
        node.put("value", Math.round(mean));
        node.put("lower_limit", (int) Math.max(0, Math.floor(mean - Math.sqrt(variance))));
        node.put("upper_limit", (int) Math.min(100, Math.ceil(mean + Math.sqrt(variance))));
        node.put("count", scores.size());
        if (scores.isEmpty()) {
            // No games: a badge of no tier and no trend or status, which the app shows as its empty state.
            return node.put("badge", "none");
        }
        node.put("badge", badge(mean));
        node.put("trend", newer >= older ? "up" : "down");
        node.put("status", scores.size() < 3 ? "too_few_games" : "normal");
        return node;
    }

    private static List<Double> scores(List<JsonNode> matches, String field) {
        List<Double> scores = new ArrayList<>();
        for (JsonNode match : matches) {
            scores.add(match.get("spi").get(field).asDouble());
        }
        return scores;
    }

    /** One series of [game number, score] points, oldest game first. */
    private static ObjectNode graph(List<JsonNode> matches, String... fields) {
        ObjectNode graph = LocalBackend.JSON.createObjectNode();
        ArrayNode series = graph.putArray("series");
        ArrayNode categories = graph.putObject("x_axis").putArray("categories");
        for (String field : fields) {
            ArrayNode data = series.addObject().put("name", field).putArray("data");
            for (int i = matches.size() - 1, x = 1; i >= 0; i--, x++) {
                data.addArray().add(x).add(matches.get(i).get("spi").get(field).asDouble());
            }
        }
        for (int x = 1; x <= matches.size(); x++) {
            categories.add(x);
        }
        return graph;
    }

    ObjectNode spiOf(List<JsonNode> matches) {
        ObjectNode spi = LocalBackend.JSON.createObjectNode();
        spi.set("overall", score(scores(matches, "overall")));
        spi.set("graph", graph(matches, "overall"));
        Map<String, List<JsonNode>> byChampion = new LinkedHashMap<>();
        Map<String, List<JsonNode>> byLane = new LinkedHashMap<>();
        for (JsonNode match : matches) {
            byChampion.computeIfAbsent(match.get("champion").asText(), k -> new ArrayList<>()).add(match);
            byLane.computeIfAbsent(match.get("lane").asText(), k -> new ArrayList<>()).add(match);
        }
        ArrayNode champions = spi.putArray("champions");
        for (Map.Entry<String, List<JsonNode>> entry : byChampion.entrySet()) {
            ObjectNode node = score(scores(entry.getValue(), "overall"));
            node.remove("count");
            node.set("champion", backend.champion(Integer.parseInt(entry.getKey())));
            champions.add(node);
        }
        ArrayNode lanes = spi.putArray("lanes");
        for (Map.Entry<String, List<JsonNode>> entry : byLane.entrySet()) {
            ObjectNode node = score(scores(entry.getValue(), "overall"));
            node.remove("count");
            lanes.add(node.put("lane", entry.getKey()));
        }
        ArrayNode phases = spi.putArray("game_phases");
        for (String phase : PHASES) {
            ObjectNode node = score(scores(matches, phase));
            node.remove("count");
            phases.add(node.put("phase", phase));
        }
        spi.set("game_phase_graph", graph(matches, PHASES));
        return spi;
    }

    private Object spi(Call call) {
        String id = byId(call.param(0)).get("lolsumo_id").asText();
        return Accounts.wrap("spi", spiOf(matches(id, call)));
    }

    /** The week asked (filter[start_date], default the week of the newest game) and links to its neighbours. */
    private Object weeklySpi(Call call) {
        String id = byId(call.param(0)).get("lolsumo_id").asText();
        LocalDate start;
        if (call.query("filter[start_date]") != null) {
            start = LocalDate.parse(call.query("filter[start_date]").substring(0, 10));
        } else {
            List<JsonNode> all = matches(id, new Call());
            long newest = all.isEmpty() ? System.currentTimeMillis() : time(all.get(0).get("created_at"));
            LocalDate day = java.time.Instant.ofEpochMilli(newest).atZone(ZoneOffset.UTC).toLocalDate();
            start = day.minusDays(day.getDayOfWeek().getValue() - 1);
        }
        LocalDate end = start.plusDays(6);
        call.query.put("filter[start_date]", start.toString());
        call.query.put("filter[end_date]", end.toString());
        ObjectNode answer = LocalBackend.JSON.createObjectNode();
        answer.putObject("spi_weekly").set("spi", spiOf(matches(id, call)));
        ObjectNode links = answer.putObject("links");
        links.putObject("previous_page").put("start_date", start.minusDays(7).toString()).put("end_date", end.minusDays(7).toString());
        if (end.isBefore(LocalDate.now(ZoneOffset.UTC))) {
            links.putObject("next_page").put("start_date", start.plusDays(7).toString()).put("end_date", end.plusDays(7).toString());
        } else {
            links.putNull("next_page");
        }
        return answer;
    }

    // ---- superlatives

    /** The summoner's superlatives grouped by kind, one achievement per champion (best value, times won). */
    private ArrayNode superlativesOf(String lolsumoId, Call call) {
        List<String> matchIds = new ArrayList<>();
        for (JsonNode match : matches(lolsumoId, call)) {
            matchIds.add(match.get("id").asText());
        }
        Map<String, ObjectNode> byKind = new LinkedHashMap<>();
        for (JsonNode superlative : backend.seed.get("superlatives")) {
            if (!matchIds.contains(superlative.get("match").asText())) {
                continue;
            }
            ObjectNode group = byKind.computeIfAbsent(superlative.get("kind").asText(), kind -> {
                ObjectNode node = LocalBackend.JSON.createObjectNode();
                node.set("id", superlative.get("id"));
                node.put("kind", kind);
                node.putArray("achievements");
                return node;
            });
            int champion = match(superlative.get("match").asText()).get("champion").asInt();
            ObjectNode achievement = null;
            for (JsonNode known : group.withArray("achievements")) {
                if (known.get("champion").get("id").asInt() == champion) {
                    achievement = (ObjectNode) known;
                }
            }
            if (achievement == null) {
                achievement = group.withArray("achievements").addObject().put("value", 0f).put("count", 0);
                achievement.set("champion", backend.champion(champion));
            }
            achievement.put("value", Math.max(achievement.get("value").floatValue(), superlative.get("value").floatValue()));
            achievement.put("count", achievement.get("count").asInt() + 1);
        }
        ArrayNode list = LocalBackend.JSON.createArrayNode();
        list.addAll(byKind.values());
        return list;
    }

    /** The summoner from the path (SuperlativeRest) or from summoner_id (ShareRest). */
    private String subjectId(Call call) throws IOException {
        JsonNode summoner = byId(call.path.startsWith("/api/summoners/") ? call.param(0) : call.required("summoner_id"));
        if (call.query("region") != null && !Content.sameRegion(summoner.get("region"), call.query("region"))) {
            throw notFound("summoner", summoner.get("lolsumo_id").asText() + " (" + call.query("region") + ")");
        }
        return summoner.get("lolsumo_id").asText();
    }

    private Object superlatives(Call call) throws IOException {
        return Accounts.wrap("superlatives", superlativesOf(subjectId(call), call));
    }

    /** The kind of that superlative for its summoner (or the summoner asked). */
    private Object superlative(Call call) throws IOException {
        String id = call.param(call.params.size() - 1);
        JsonNode found = null;
        for (JsonNode superlative : backend.seed.get("superlatives")) {
            if (superlative.get("id").asText().equals(id)) {
                found = superlative;
            }
        }
        if (found == null) {
            throw notFound("superlative", id);
        }
        String owner = call.params.size() > 1 || call.query("summoner_id") != null ? subjectId(call) : found.get("lolsumo_id").asText();
        for (JsonNode group : superlativesOf(owner, call)) {
            if (group.get("kind").asText().equals(found.get("kind").asText())) {
                return Accounts.wrap("superlative", group);
            }
        }
        throw notFound("superlative", id);
    }
}
