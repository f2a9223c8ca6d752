/*
 * Part of the stand-in for the app's backend server (see LocalBackend): warnings, the app-version
 * check, config, feature toggles, champion analytics, the tier list, and the short-link service that
 * DeepLinkRest calls (POST /v1/shortLinks).
 */
package localbackend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import localbackend.LocalBackend.Call;
import localbackend.LocalBackend.Failure;

/**
 * Each register() call adds handlers to the backend's route list. Every handler reads the
 * backend's seed and returns a node, most of them wrapped under a key by Accounts.wrap. The
 * short-link pair shares the shortLinks map, so a code resolves only on the instance that made it.
 */
final class Content {

    private final LocalBackend backend;
    private final Map<String, String> shortLinks = new HashMap<>();

    Content(LocalBackend backend) {
        this.backend = backend;
    }

    void register() {
        backend.on("GET", "/api/warnings", this::warnings);
        backend.open("GET", "/api/mobile_app", this::mobileApp);
        backend.on("GET", "/api/config", call -> Accounts.wrap("config", backend.seed.get("config")));
        backend.on("GET", "/api/feature_toggles", this::features);
        backend.on("GET", "/api/champion_analytics", this::analyticsIndex);
        backend.on("GET", "/api/champion_analytics/{championId}", this::analyticsDetail);
        backend.on("GET", "/api/tier_list", this::tierList);
        backend.open("POST", "/v1/shortLinks", this::shortLink);
        backend.open("GET", "/l/{code}", this::longLink);
    }

    /** Region names match whatever case the app sends (enum name or api value). */
    static boolean sameRegion(JsonNode region, String asked) {
        return asked == null || region.asText().equalsIgnoreCase(asked) || region.asText().equals("all");
    }

    private Object warnings(Call call) {
        String target = call.query("target");
        ArrayNode warnings = LocalBackend.JSON.createArrayNode();
        for (JsonNode warning : backend.seed.get("warnings")) {
            String platform = warning.path("target").asText("all");
            if (sameRegion(warning.get("region"), call.query("region"))
                    && (target == null || platform.equals("all") || platform.equalsIgnoreCase(target))) {
                ObjectNode copy = warning.deepCopy();
                copy.remove("target");
                warnings.add(copy);
            }
        }
        return Accounts.wrap("warnings", warnings);
    }

    /**
     * Expired when the version the app names (App-Version header or version parameter) is older
     * than the seed's minimum; what's new lists the seed's notes newer than that version.
     */
    private Object mobileApp(Call call) throws IOException {
        JsonNode app = backend.seed.get("app_version");
        String version = call.headers.containsKey("App-Version") ? call.headers.getFirst("App-Version") : call.arg("version");
        boolean expired = version != null && compareVersions(version, app.get("minimum_version").asText()) < 0;
        ObjectNode expiration = LocalBackend.JSON.createObjectNode();
        expiration.put("expired", expired);
        expiration.put("message", expired ? app.get("expired_message").asText() : "");
        expiration.put("latest_version", app.get("latest_version").asText());
        ArrayNode news = expiration.putArray("whats_new");
        for (JsonNode note : app.get("whats_new")) {
            if (version == null || compareVersions(note.get("version").asText(), version) > 0) {
                news.add(note);
            }
        }
        return Accounts.wrap("mobile_app", expiration);
    }

    static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? Integer.parseInt(left[i].replaceAll("\\D", "0")) : 0;
            int r = i < right.length ? Integer.parseInt(right[i].replaceAll("\\D", "0")) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    /** Toggles marked free_only (ads) are left out for Pro accounts. */
    private Object features(Call call) {
        ArrayNode toggles = LocalBackend.JSON.createArrayNode();
        for (JsonNode toggle : backend.seed.get("feature_toggles")) {
            if (!(toggle.path("free_only").asBoolean() && call.user.get("pro").asBoolean())) {
                ObjectNode copy = toggle.deepCopy();
                copy.remove("free_only");
                toggles.add(copy);
            }
        }
        return Accounts.wrap("feature_toggles", toggles);
    }

    private Object analyticsIndex(Call call) {
        ArrayNode champions = LocalBackend.JSON.createArrayNode();
        for (JsonNode analytics : backend.seed.get("champion_analytics")) {
            champions.addObject().set("champion", backend.champion(analytics.get("champion").asInt()));
        }
        return Accounts.wrap("champions", champions);
    }

    /** One champion in one role: the asked role, else the role most played with it. */
    private Object analyticsDetail(Call call) {
        int id = Integer.parseInt(call.param(0));
        JsonNode analytics = null;
        for (JsonNode candidate : backend.seed.get("champion_analytics")) {
            if (candidate.get("champion").asInt() == id) {
                analytics = candidate;
            }
        }
        if (analytics == null) {
            throw new Failure(404, LocalBackend.error("no analytics for champion " + id));
        }
        JsonNode chosen = null;
        for (JsonNode role : analytics.get("roles")) {
            if (call.query("role") != null ? role.get("id").asText().equals(call.query("role"))
                    : chosen == null || role.get("role_rate").asDouble() > chosen.get("role_rate").asDouble()) {
                chosen = role;
            }
        }
        if (chosen == null) {
            throw new Failure(404, LocalBackend.error("no role " + call.query("role") + " for champion " + id));
        }
        ObjectNode detail = LocalBackend.JSON.createObjectNode();
        detail.set("champion", backend.champion(id));
        detail.put("analysed", chosen.get("games").asText());
        detail.set("last_updated", analytics.get("last_updated"));
        detail.set("version", analytics.get("version"));
        detail.set("deprecation_message", analytics.get("deprecation_message"));
        ArrayNode roles = detail.putArray("roles");
        for (JsonNode role : analytics.get("roles")) {
            ObjectNode copy = roles.addObject();
            copy.set("id", role.get("id"));
            copy.set("name", role.get("name"));
            copy.put("current", role == chosen);
            copy.set("role_rate", role.get("role_rate"));
        }
        detail.set("runes_page", chosen.get("runes_page"));
        detail.set("summoner_spells", chosen.get("summoner_spells"));
        return detail;
    }

    /** Pick and ban rates over all games of the patch, win rate over the champion's own picks. */
    private Object tierList(Call call) {
        JsonNode tiers = backend.seed.get("tier_list");
        double total = tiers.get("total_games").asDouble();
        ObjectNode answer = LocalBackend.JSON.createObjectNode();
        answer.put("total_games", tiers.get("total_games").asLong());
        ArrayNode stats = LocalBackend.JSON.createArrayNode();
        for (JsonNode row : tiers.get("champions")) {
            ObjectNode champion = backend.champion(row.get("champion").asInt());
            double picks = row.get("picks").asDouble();
            addStat(stats, "pick_rate", picks / total, champion);
            addStat(stats, "win_rate", picks == 0 ? 0 : row.get("wins").asDouble() / picks, champion);
            addStat(stats, "ban_rate", row.get("bans").asDouble() / total, champion);
        }
        // Highest rate first: the app shows each list in the order it gets.
        java.util.List<JsonNode> sorted = new java.util.ArrayList<>();
        stats.forEach(sorted::add);
        sorted.sort((a, b) -> Double.compare(b.get("rate").asDouble(), a.get("rate").asDouble()));
        answer.putArray("stats").addAll(sorted);
        return answer;
    }

    private static void addStat(ArrayNode stats, String type, double rate, ObjectNode champion) {
        ObjectNode stat = stats.addObject();
        stat.put("type", type);
        stat.put("rate", Math.round(rate * 10000) / 100f);
        stat.set("champion", champion);
    }

    /**
     * Firebase-style shortLinks (JSON with longDynamicLink or dynamicLinkInfo.link, or the bare link):
     * the same long link always gets the same short one.
     */
    private Object shortLink(Call call) throws IOException {
        // Only the key's presence is checked and any value passes, whereas Firebase's API rejects
        // a key that isn't valid for the project.
        if (call.query("key") == null) {
            throw new Failure(403, LocalBackend.error("key is missing"));
        }
        String text = new String(call.body, java.nio.charset.StandardCharsets.UTF_8).trim();
        // A body that isn't JSON is taken as the long link itself, which Firebase's REST endpoint,
        // expecting a JSON body, does not accept.
        JsonNode body = text.startsWith("{") ? call.json() : LocalBackend.JSON.createObjectNode().put("longDynamicLink", text);
        String longLink = body.path("longDynamicLink").asText(body.path("dynamicLinkInfo").path("link").asText(""));
        if (longLink.isEmpty()) {
            throw new Failure(400, LocalBackend.error("longDynamicLink is missing"));
        }
        String code = Integer.toString(longLink.hashCode() & 0x7fffffff, 36);
        shortLinks.put(code, longLink);
        ObjectNode answer = LocalBackend.JSON.createObjectNode();
        answer.put("shortLink", call.base + "/l/" + code);
        answer.put("previewLink", call.base + "/l/" + code + "?d=1");
        return answer;
    }

    private Object longLink(Call call) {
        String longLink = shortLinks.get(call.param(0));
        if (longLink == null) {
            throw new Failure(404, LocalBackend.error("no short link " + call.param(0)));
        }
        return Accounts.wrap("link", LocalBackend.JSON.getNodeFactory().textNode(longLink));
    }
}
