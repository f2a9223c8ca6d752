/*
 * Part of the stand-in for the app's backend server (see LocalBackend): guest and phone-login
 * accounts, the user, push tokens, consents, surveys, offers and payments. Payments answer unpaid;
 * only LocalBackend.setPro, called by a test, gives an account Pro.
 */
package localbackend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import localbackend.LocalBackend.Call;
import localbackend.LocalBackend.Failure;

final class Accounts {

    private final LocalBackend backend;
    private final Map<String, ObjectNode> byToken = new HashMap<>();
    private final Map<String, ObjectNode> byPhone = new HashMap<>();
    private final Map<String, Integer> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId;

    Accounts(LocalBackend backend) {
        this.backend = backend;
    }

    void register() {
        backend.open("POST", "/api/guest_user", this::guest);
        backend.open("POST", "/api/token", this::requestToken);
        backend.open("POST", "/api/token/validate", this::validateToken);
        backend.on("GET", "/api/user", call -> wrap("user", view(call.user)));
        backend.on("POST", "/api/token/renew", call -> wrap("msg", LocalBackend.JSON.getNodeFactory().textNode("ok")));
        backend.on("PUT", "/api/push_token", this::pushToken);
        backend.on("GET", "/api/consent", call -> wrap("consent", consent(call.user)));
        backend.on("GET", "/api/consent/pending", this::pendingConsent);
        backend.on("PUT", "/api/consent", this::updateConsent);
        backend.on("GET", "/api/surveys/pending", this::pendingSurvey);
        backend.on("PUT", "/api/surveys/{surveyId}", this::updateSurvey);
        backend.on("GET", "/api/offer", this::offers);
        backend.on("POST", "/api/receipts", this::receipt);
        backend.on("POST", "/api/receipts/restore", this::receipt);
    }

    ObjectNode byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    void setPro(String token, boolean pro) {
        ObjectNode user = byToken.get(token);
        if (user == null) {
            throw new IllegalArgumentException("no account has the token " + token);
        }
        user.put("pro", pro);
    }

    static ObjectNode wrap(String key, JsonNode value) {
        ObjectNode node = LocalBackend.JSON.createObjectNode();
        node.set(key, value);
        return node;
    }

    private String issueToken(ObjectNode user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(token, user);
        return token;
    }

    private ObjectNode tokenAnswer(ObjectNode user) {
        ObjectNode node = LocalBackend.JSON.createObjectNode();
        node.put("token", issueToken(user));
        node.set("user", view(user));
        return node;
    }

    private ObjectNode newUser() {
        ObjectNode user = LocalBackend.JSON.createObjectNode();
        user.put("id", ++lastId);
        user.put("user_logged", false);
        user.put("pro", false);
        user.putObject("consents");
        user.putObject("surveys");
        user.putArray("push_tokens");
        user.putArray("friends");
        user.putArray("pros");
        user.putArray("summoners");
        return user;
    }

    private Object guest(Call call) {
        return tokenAnswer(newUser());
    }

    /** Sends (here: logs) the code a person types to log in with the phone number. */
    private Object requestToken(Call call) throws IOException {
        String phone = call.required("phone_number");
        int code = 1000 + random.nextInt(9000);
        codes.put(phone, code);
        LocalBackend.log("login code for " + phone + ": " + code);
        return wrap("msg", LocalBackend.JSON.getNodeFactory().textNode("ok"));
    }

    /**
     * A right code logs the phone's account in, registering it on first use with what the caller's
     * guest account already holds; a wrong one answers 422.
     */
    private Object validateToken(Call call) throws IOException {
        String phone = call.required("phone_number");
        String secret = call.required("validation_secret");
        Integer code = codes.get(phone);
        if (code == null || !secret.trim().equals(String.valueOf(code))) {
            ObjectNode body = LocalBackend.JSON.createObjectNode();
            body.putObject("errors").putArray("validation_secret").add("invalid");
            throw new Failure(422, body);
        }
        codes.remove(phone);
        ObjectNode user = byPhone.get(phone);
        if (user == null) {
            ObjectNode guest = call.user;
            user = guest != null ? guest.deepCopy() : newUser();
            user.put("id", ++lastId);
            user.put("phone_number", phone);
            user.put("user_logged", true);
            user.put("pro", false);
            byPhone.put(phone, user);
            LocalBackend.log("registered " + phone + " as user " + user.get("id"));
        }
        return tokenAnswer(user);
    }

    /** The user as the app reads it; premium follows the Pro flag only. */
    static ObjectNode view(ObjectNode user) {
        ObjectNode node = LocalBackend.JSON.createObjectNode();
        node.put("id", user.get("id").asText());
        node.put("role", user.get("user_logged").asBoolean() ? "normal" : "guest");
        node.put("premium", user.get("pro").asBoolean());
        node.set("phone_number", user.get("phone_number"));
        return node;
    }

    private Object pushToken(Call call) throws IOException {
        String token = call.required("token");
        ArrayNode tokens = (ArrayNode) call.user.get("push_tokens");
        for (JsonNode known : tokens) {
            if (known.asText().equals(token)) {
                return null;
            }
        }
        tokens.add(token);
        LocalBackend.log("push token " + token + " for user " + call.user.get("id"));
        return null;
    }

    /** The seed's consent texts with the user's own answers filled in. */
    private ObjectNode consent(ObjectNode user) {
        ObjectNode consent = backend.seed.get("consent").deepCopy();
        JsonNode answers = user.get("consents");
        for (JsonNode item : consent.withArray("items")) {
            JsonNode answer = answers.get(item.get("name").asText());
            if (answer != null) {
                ((ObjectNode) item).put("checked", answer.asBoolean());
            }
        }
        return consent;
    }

    /** Pending while an item of the seed has no answer from the user. */
    private Object pendingConsent(Call call) {
        JsonNode answers = call.user.get("consents");
        for (JsonNode item : backend.seed.get("consent").get("items")) {
            if (!answers.has(item.get("name").asText())) {
                return wrap("consent", consent(call.user));
            }
        }
        return wrap("consent", null);
    }

    private Object updateConsent(Call call) throws IOException {
        ObjectNode answers = (ObjectNode) call.user.get("consents");
        ObjectNode given = LocalBackend.JSON.createObjectNode();
        for (JsonNode item : call.json().path("items")) {
            given.put(item.path("name").asText(), item.path("checked").asBoolean());
        }
        for (JsonNode item : backend.seed.get("consent").get("items")) {
            String name = item.get("name").asText();
            if (item.path("required").asBoolean() && !given.path(name).asBoolean()) {
                throw new Failure(422, LocalBackend.error(name + " is required"));
            }
        }
        answers.setAll(given);
        return null;
    }

    /** The first seed survey the user has neither read nor cancelled; none gives a null survey. */
    private Object pendingSurvey(Call call) {
        JsonNode statuses = call.user.get("surveys");
        for (JsonNode survey : backend.seed.get("surveys")) {
            if (!statuses.has(survey.get("id").asText())) {
                return wrap("survey", survey);
            }
        }
        return wrap("survey", null);
    }

    private Object updateSurvey(Call call) throws IOException {
        String id = call.param(0);
        boolean known = false;
        for (JsonNode survey : backend.seed.get("surveys")) {
            known |= survey.get("id").asText().equals(id);
        }
        if (!known) {
            throw new Failure(404, LocalBackend.error("no survey " + id));
        }
        String status = call.required("status");
        if (!status.equals("read") && !status.equals("canceled")) {
            throw new Failure(422, LocalBackend.error("status must be read or canceled"));
        }
        ((ObjectNode) call.user.get("surveys")).put(id, status);
        return null;
    }

    /** The seed's offer; a Pro account is offered nothing, and a reminder expires interval seconds from now. */
    private Object offers(Call call) {
        ObjectNode answer = backend.seed.get("offers").deepCopy();
        if (call.user.get("pro").asBoolean()) {
            answer.putNull("offer");
            answer.putNull("reminder");
        } else if (answer.path("reminder").isObject()) {
            ObjectNode reminder = (ObjectNode) answer.get("reminder");
            reminder.put("expires_at", System.currentTimeMillis() + reminder.path("interval").asLong() * 1000);
        }
        return answer;
    }

    /**
     * No store here can vouch for a receipt, so every receipt is invalid and nothing turns Pro;
     * an account a test has set to Pro gets its user back.
     */
    private Object receipt(Call call) throws IOException {
        LocalBackend.log("receipt for " + call.required("product_id") + " (" + call.required("purchase_token") + ") checked: unpaid");
        if (call.user.get("pro").asBoolean()) {
            return wrap("user", view(call.user));
        }
        ObjectNode body = LocalBackend.JSON.createObjectNode();
        body.putObject("errors").putArray("receipt").add("invalid");
        return body;
    }
}
