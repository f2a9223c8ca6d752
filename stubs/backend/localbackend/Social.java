/*
 * Part of the stand-in for the app's backend server (see LocalBackend): the friends (summoners)
 * and pro players an account follows, kept per account for as long as the server runs.
 */
package localbackend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;

import localbackend.LocalBackend.Call;
import localbackend.LocalBackend.Failure;

final class Social {

    private final LocalBackend backend;
    private final Summoners summoners;
    private int lastFriendId;

    Social(LocalBackend backend) {
        this.backend = backend;
        this.summoners = new Summoners(backend);
    }

    void register() {
        backend.on("POST", "/api/follow_friends", this::follow);
        backend.on("GET", "/api/follow_friends", call -> Accounts.wrap("follow_friends", call.user.get("friends")));
        backend.on("DELETE", "/api/follow_friends/{id}", this::unfollow);
        backend.on("PATCH", "/api/follow_friends/{id}", this::activate);
        backend.on("GET", "/api/follow_pros", this::pros);
        backend.on("POST", "/api/follow_pros/{id}", this::followPro);
        backend.on("DELETE", "/api/follow_pros/{id}", this::unfollowPro);
    }

    private static Failure friendError(int status, String key, String code) {
        ObjectNode body = LocalBackend.JSON.createObjectNode();
        body.putObject("errors").putArray(key).add(code);
        return new Failure(status, body);
    }

    /**
     * Follows a summoner found by name and region: unknown answers summoner not_found, one already
     * followed answers linked, and past the account's limit (free or Pro) follow limit_reached.
     */
    private Object follow(Call call) throws IOException {
        JsonNode summoner = summoners.find(call.required("summoner_name"), call.required("region"));
        if (summoner == null) {
            throw friendError(404, "summoner", "not_found");
        }
        ArrayNode friends = (ArrayNode) call.user.get("friends");
        int active = 0;
        for (JsonNode friend : friends) {
            if (friend.get("summoner_name").asText().equals(summoner.get("name").asText())
                    && friend.get("region").asText().equals(summoner.get("region").asText())) {
                throw friendError(422, "linked", "already_linked");
            }
            active += friend.get("active").asBoolean() ? 1 : 0;
        }
        int limit = backend.seed.get("friend_limit").get(call.user.get("pro").asBoolean() ? "pro" : "free").asInt();
        if (active >= limit) {
            throw friendError(422, "follow", "limit_reached");
        }
        ObjectNode friend = friends.addObject();
        friend.put("id", ++lastFriendId);
        friend.set("summoner_name", summoner.get("name"));
        friend.set("region", summoner.get("region"));
        friend.put("active", true);
        return friend;
    }

    private ObjectNode friend(Call call) {
        for (JsonNode friend : call.user.get("friends")) {
            if (friend.get("id").asText().equals(call.param(0))) {
                return (ObjectNode) friend;
            }
        }
        throw Summoners.notFound("friend", call.param(0));
    }

    private Object unfollow(Call call) {
        ObjectNode friend = friend(call);
        ArrayNode friends = (ArrayNode) call.user.get("friends");
        for (int i = friends.size() - 1; i >= 0; i--) {
            if (friends.get(i) == friend) {
                friends.remove(i);
            }
        }
        return LocalBackend.JSON.createObjectNode();
    }

    /** Turns following a friend off or back on; back on counts against the limit again. */
    private Object activate(Call call) throws IOException {
        ObjectNode friend = friend(call);
        boolean active = Boolean.parseBoolean(call.required("active"));
        if (active && !friend.get("active").asBoolean()) {
            int count = 0;
            for (JsonNode other : call.user.get("friends")) {
                count += other.get("active").asBoolean() ? 1 : 0;
            }
            if (count >= backend.seed.get("friend_limit").get(call.user.get("pro").asBoolean() ? "pro" : "free").asInt()) {
                throw friendError(422, "follow", "limit_reached");
            }
        }
        friend.put("active", active);
        return friend;
    }

    private boolean follows(Call call, int id) {
        for (JsonNode followed : call.user.get("pros")) {
            if (followed.asInt() == id) {
                return true;
            }
        }
        return false;
    }

    private ObjectNode pro(Call call, int id) {
        for (JsonNode pro : backend.seed.get("pros")) {
            if (pro.get("id").asInt() == id) {
                ObjectNode copy = pro.deepCopy();
                copy.remove("lolsumo_id");
                copy.put("followed", follows(call, id));
                return copy;
            }
        }
        throw Summoners.notFound("pro_player", String.valueOf(id));
    }

    /** Every pro of the seed, each marked followed or not by this account. */
    private Object pros(Call call) {
        ArrayNode list = LocalBackend.JSON.createArrayNode();
        for (JsonNode pro : backend.seed.get("pros")) {
            list.add(pro(call, pro.get("id").asInt()));
        }
        return Accounts.wrap("follow_pros", list);
    }

    private Object followPro(Call call) {
        int id = Integer.parseInt(call.param(0));
        pro(call, id);
        if (!follows(call, id)) {
            ((ArrayNode) call.user.get("pros")).add(id);
        }
        return pro(call, id);
    }

    private Object unfollowPro(Call call) {
        int id = Integer.parseInt(call.param(0));
        pro(call, id);
        ArrayNode followed = (ArrayNode) call.user.get("pros");
        for (int i = followed.size() - 1; i >= 0; i--) {
            if (followed.get(i).asInt() == id) {
                followed.remove(i);
            }
        }
        return LocalBackend.JSON.createObjectNode();
    }
}
