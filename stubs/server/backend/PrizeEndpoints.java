// Part of the backend stand-in: the prize/* endpoints of PrizeService and leaderboard/index.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.ToIntFunction;

import backend.Backend.Refusal;

public class PrizeEndpoints {
    /** How many players each leaderboard lists. */
    static final int TOP = 10;

    public static void register(Backend backend) {
        // The leaderboard's extra seeded players are players like any other (profiles, logins);
        // once only, when a test builds a second Backend on the same data
        for (JsonElement player : backend.list("leaderboard_players")) {
            if (backend.byId("players", player.getAsJsonObject().get("id").getAsInt()) == null) {
                backend.list("players").add(player.getAsJsonObject().deepCopy());
            }
        }
        backend.route("GET", "prize/prize-types", true, r -> backend.list("prize_types"));
        backend.route("GET", "prize/show-buttons", true, r -> {
            JsonObject buttons = new JsonObject();
            buttons.addProperty("show_winners", winners(backend).size() > 0);
            buttons.addProperty("show_my_prizes", requestsOf(backend, r.player).size() > 0);
            return buttons;
        });
        backend.route("GET", "prize/prize-by-prize-type", true, r -> {
            JsonObject type = backend.require("prize_types", r.intParam("prize_type_id"));
            JsonArray prizes = new JsonArray();
            for (JsonElement prize : backend.list("prizes")) {
                if (prize.getAsJsonObject().get("prize_type_id").equals(type.get("id"))) {
                    prizes.add(prize);
                }
            }
            return prizes;
        });
        backend.route("POST", "prize/redeem", true, r -> {
            JsonObject prize = backend.require("prizes", r.intParam("prize_id"));
            JsonObject type = backend.require("prize_types", prize.get("prize_type_id").getAsInt());
            String gamerId = r.params.getOrDefault("gamer_id", "").trim();
            if (prize.get("status").getAsInt() != 10) {
                throw new Refusal(400, "This prize is not available.");
            }
            if (type.get("requires_id").getAsInt() == 1 && gamerId.isEmpty()) {
                throw new Refusal(422, "Gamer id cannot be blank.");
            }
            Backend.spend(r.player, "coins", prize.get("coins").getAsInt(), "You don't have enough coins.");
            JsonObject request = new JsonObject();
            request.addProperty("id", backend.nextId("prize_requests"));
            request.add("player_id", r.player.get("id"));
            request.add("prize_id", prize.get("id"));
            request.addProperty("gamer_id", gamerId);
            request.addProperty("status", 10);
            request.addProperty("date", LocalDate.now().toString());
            backend.list("prize_requests").add(request);
            return r.player;
        });
        backend.route("GET", "prize/get-winners", true, r -> {
            JsonArray reply = new JsonArray();
            for (JsonObject request : winners(backend)) {
                JsonObject winner = new JsonObject();
                winner.add("player", Backend.publicView(backend.require("players", request.get("player_id").getAsInt())));
                winner.add("prize", backend.require("prizes", request.get("prize_id").getAsInt()));
                winner.add("date", request.get("date"));
                reply.add(winner);
            }
            return reply;
        });
        backend.route("GET", "prize/requests", true, r -> {
            JsonArray reply = new JsonArray();
            for (JsonObject stored : requestsOf(backend, r.player)) {
                JsonObject request = stored.deepCopy();
                int status = request.get("status").getAsInt();
                request.addProperty("prize_name", backend.require("prizes", request.get("prize_id").getAsInt()).get("name").getAsString());
                request.addProperty("status_label", status == 20 ? "Accepted" : status == 30 ? "Rejected" : "Pending");
                reply.add(request);
            }
            return reply;
        });
        backend.route("GET", "leaderboard/index", true, r -> {
            JsonObject weekStart = backend.data.has("week_start_points") ? backend.data.getAsJsonObject("week_start_points") : new JsonObject();
            JsonObject lastWeek = backend.data.has("last_week_points") ? backend.data.getAsJsonObject("last_week_points") : new JsonObject();
            // This week's points: what a player gained since the week began (a new player, all of his)
            ToIntFunction<JsonObject> week = p -> points(p) - (weekStart.has(key(p)) ? weekStart.get(key(p)).getAsInt() : 0);
            ToIntFunction<JsonObject> last = p -> lastWeek.has(key(p)) ? lastWeek.get(key(p)).getAsInt() : 0;
            JsonObject reply = new JsonObject();
            rank(backend, r.player, week, reply, "top_week", "my_week", "my_week_score");
            rank(backend, r.player, PrizeEndpoints::points, reply, "top_all", "my_all", "my_all_score");
            JsonArray first = new JsonArray();
            List<JsonObject> lastRanked = ranked(backend, last);
            for (int i = 0; i < Math.min(3, lastRanked.size()) && last.applyAsInt(lastRanked.get(i)) > 0; i++) {
                first.add(item(lastRanked.get(i), i + 1, last.applyAsInt(lastRanked.get(i))));
            }
            reply.add("first_players", first);
            return reply;
        });
    }

    /** Accepted requests, newest first. */
    static List<JsonObject> winners(Backend backend) {
        List<JsonObject> winners = new ArrayList<>();
        for (JsonElement request : backend.list("prize_requests")) {
            if (request.getAsJsonObject().get("status").getAsInt() == 20) {
                winners.add(request.getAsJsonObject());
            }
        }
        winners.sort(Comparator.comparing((JsonObject w) -> w.get("date").getAsString()).reversed());
        return winners;
    }

    /** The player's requests, newest first. */
    static List<JsonObject> requestsOf(Backend backend, JsonObject player) {
        List<JsonObject> requests = new ArrayList<>();
        for (JsonElement request : backend.list("prize_requests")) {
            if (request.getAsJsonObject().get("player_id").equals(player.get("id"))) {
                requests.add(0, request.getAsJsonObject());
            }
        }
        return requests;
    }

    static int points(JsonObject player) {
        return player.has("points") ? player.get("points").getAsInt() : 0;
    }

    static String key(JsonObject player) {
        return player.get("id").getAsString();
    }

    /** Every player, most points first (ties by id). */
    static List<JsonObject> ranked(Backend backend, ToIntFunction<JsonObject> score) {
        List<JsonObject> players = new ArrayList<>();
        for (JsonElement player : backend.list("players")) {
            players.add(player.getAsJsonObject());
        }
        players.sort(Comparator.comparingInt((JsonObject p) -> -score.applyAsInt(p)).thenComparingInt(p -> p.get("id").getAsInt()));
        return players;
    }

    /** One board: its top, the asking player's rank and his own entry. */
    static void rank(Backend backend, JsonObject me, ToIntFunction<JsonObject> score, JsonObject reply, String top, String myRank, String myScore) {
        List<JsonObject> players = ranked(backend, score);
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(TOP, players.size()); i++) {
            list.add(item(players.get(i), i + 1, score.applyAsInt(players.get(i))));
        }
        int rank = players.indexOf(me) + 1;
        reply.add(top, list);
        reply.addProperty(myRank, rank);
        reply.add(myScore, item(me, rank, score.applyAsInt(me)));
    }

    static JsonObject item(JsonObject player, int index, int points) {
        JsonObject item = new JsonObject();
        item.add("id", player.get("id"));
        item.addProperty("index", index);
        item.addProperty("points", points);
        item.add("player", Backend.publicView(player));
        return item;
    }
}
