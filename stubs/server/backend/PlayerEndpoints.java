// Part of the backend stand-in: the player/* endpoints of PlayerService.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import backend.Backend.Refusal;
import backend.Backend.Request;

public class PlayerEndpoints {
    public static void register(Backend backend) {
        backend.route("POST", "player/login", false, r -> login(backend, r));
        backend.route("POST", "player/guest", false, r -> {
            String name = r.param("name").trim();
            if (name.isEmpty()) {
                throw new Refusal(422, "Name cannot be blank.");
            }
            return signIn(backend, newPlayer(backend, name, null, "guest"));
        });
        backend.route("POST", "player/logout", true, r -> {
            r.player.remove("access_token");
            return null;
        });
        backend.route("POST", "player/login-after-guest", true, r -> {
            if (r.param("id_token").isEmpty()) {
                throw new Refusal(401, "The sign-in token is missing.");
            }
            JsonObject social = backend.find("players", "social_id", Backend.GSON.toJsonTree(r.param("social_id")));
            JsonObject reply = new JsonObject();
            reply.addProperty("new", social == null);
            if (social == null) {
                // The guest keeps its progress and becomes a social player
                r.player.addProperty("social_id", r.param("social_id"));
                r.player.addProperty("social_type", r.param("social_type"));
                social = r.player;
            }
            reply.add("player", signIn(backend, social));
            return reply;
        });
        backend.route("POST", "player/fcm", true, r -> {
            r.player.addProperty("fcm", r.param("fcm"));
            // A device without an Android ID (an emulator, Robolectric) sends none
            r.player.addProperty("uuid", r.params.get("uuid"));
            r.player.addProperty("device_model", r.param("device_model"));
            return r.player;
        });
        backend.route("GET", "player/profile", true, r -> r.player);
        backend.route("GET", "player/profile-preview", true, r -> {
            JsonObject player = Backend.publicView(backend.require("players", r.intParam("id")));
            // With the player's quizzes and won prizes (accepted requests, newest first)
            JsonArray quizzes = new JsonArray();
            for (JsonElement quiz : backend.list("player_quizzes")) {
                if (quiz.getAsJsonObject().get("player_id").equals(player.get("id"))) {
                    quizzes.add(quiz);
                }
            }
            List<JsonObject> won = new ArrayList<>();
            for (JsonElement element : backend.list("prize_requests")) {
                JsonObject request = element.getAsJsonObject();
                if (request.get("player_id").equals(player.get("id")) && request.get("status").getAsInt() == 20) {
                    JsonObject prize = new JsonObject();
                    prize.add("prize", backend.require("prizes", request.get("prize_id").getAsInt()));
                    prize.add("date", request.get("date"));
                    won.add(prize);
                }
            }
            won.sort(Comparator.comparing((JsonObject w) -> w.get("date").getAsString()).reversed());
            JsonArray prizes = new JsonArray();
            won.forEach(prizes::add);
            player.add("takeQuizzes", quizzes);
            player.add("playerPrizes", prizes);
            return player;
        });
        backend.route("POST", "player/country", true, r -> {
            r.player.addProperty("country", r.param("country"));
            return r.player;
        });
        backend.route("POST", "player/update-name", true, r -> {
            String name = r.param("name").trim();
            if (name.isEmpty()) {
                throw new Refusal(422, "Name cannot be blank.");
            }
            r.player.addProperty("name", name);
            return r.player;
        });
        backend.route("POST", "player/update-image", true, r -> {
            byte[] image = filePart(r.body);
            if (image.length == 0) {
                throw new Refusal(422, "Image cannot be blank.");
            }
            r.player.addProperty("image", backend.putFile("player" + r.player.get("id").getAsInt() + ".jpg", image));
            return r.player;
        });
        backend.route("POST", "player/filepath", true, r -> {
            r.player.addProperty("filepath", r.param("filepath"));
            return Backend.GSON.toJsonTree(true);
        });
        backend.route("GET", "player/splash", true, r -> {
            // The app's first open after its install; the quiz statuses are sent on every open,
            // as the app restores them all from take_quiz each time
            String first = r.param("first");
            if (first.equals("true") || first.equals("1")) {
                r.player.addProperty("first_open_at", System.currentTimeMillis());
            }
            JsonObject settings = backend.data.getAsJsonObject("settings");
            JsonObject config = new JsonObject();
            for (String flag : new String[]{"force_update", "current_version", "validate_file_path", "show_ramadan"}) {
                config.add(flag, settings.get(flag));
            }
            JsonArray taken = new JsonArray();
            for (JsonElement quiz : backend.list("player_quizzes")) {
                if (quiz.getAsJsonObject().get("player_id").equals(r.player.get("id"))) {
                    taken.add(quiz);
                }
            }
            config.add("take_quiz", taken);
            config.add("player", r.player);
            return config;
        });
        for (String booster : new String[]{"delete", "skip", "replace", "letter_delete"}) {
            backend.route("POST", "player/buy-" + booster.replace('_', '-'), true, r -> {
                int price = backend.data.getAsJsonObject("settings").getAsJsonObject("booster_prices").get(booster).getAsInt();
                Backend.spend(r.player, "gems", price, "You don't have enough gems.");
                Backend.add(r.player, "booster_" + booster, 1);
                return r.player;
            });
        }
        backend.route("POST", "player/add-free-coins", true, r -> {
            Backend.add(r.player, "coins", backend.setting("free_coins"));
            return r.player;
        });
    }

    private static JsonElement login(Backend backend, Request r) throws Refusal {
        String socialId = r.param("social_id");
        String type = r.param("social_type");
        if (r.param("id_token").isEmpty()) {
            throw new Refusal(401, "The sign-in token is missing.");
        }
        JsonObject player = backend.find("players", "social_id", Backend.GSON.toJsonTree(socialId));
        if (player == null) {
            player = newPlayer(backend, null, socialId, type);
        }
        // A device without an Android ID (an emulator, Robolectric) sends none
        player.addProperty("device_id", r.params.get("device_id"));
        return signIn(backend, player);
    }

    /** A fresh player with the starting balance the settings give. */
    private static JsonObject newPlayer(Backend backend, String name, String socialId, String type) {
        JsonObject player = new JsonObject();
        int id = backend.nextId("players");
        player.addProperty("id", id);
        player.addProperty("name", name != null ? name : "Player " + id);
        player.addProperty("social_id", socialId);
        player.addProperty("social_type", type);
        player.addProperty("code", "Q" + (1000 + id));
        player.addProperty("coins", backend.setting("start_coins"));
        player.addProperty("gems", backend.setting("start_gems"));
        player.addProperty("points", 0);
        player.addProperty("status", 10);
        backend.list("players").add(player);
        return player;
    }

    private static JsonObject signIn(Backend backend, JsonObject player) {
        player.addProperty("access_token", Backend.newToken());
        return player;
    }

    /** The bytes of the one file part of a multipart body. */
    static byte[] filePart(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n");
        int end = text.lastIndexOf("\r\n--");
        if (start < 0 || end <= start) {
            return new byte[0];
        }
        return text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }
}
