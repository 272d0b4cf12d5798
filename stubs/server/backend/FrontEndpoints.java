// Part of the backend stand-in: the category/index and daily-video/* endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import backend.Backend.Refusal;

public class FrontEndpoints {
    public static void register(Backend backend) {
        // The active categories (status 10), in their order
        backend.route("GET", "category/index", true, r -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonElement element : backend.list("categories")) {
                JsonObject category = element.getAsJsonObject();
                if (category.get("status").getAsInt() == 10) {
                    shown.add(category);
                }
            }
            shown.sort(Comparator.comparingInt(c -> c.has("order") ? c.get("order").getAsInt() : 0));
            JsonArray reply = new JsonArray();
            shown.forEach(reply::add);
            return reply;
        });
        // Each player may watch settings.daily_videos videos a day, each worth settings.daily_video_coins
        backend.route("GET", "daily-video/get-remaining", true, r -> Backend.GSON.toJsonTree(remaining(backend, r.player)));
        backend.route("POST", "daily-video/watch", true, r -> {
            if (remaining(backend, r.player) == 0) {
                throw new Refusal(400, "No more videos today.");
            }
            JsonObject watch = new JsonObject();
            watch.add("player_id", r.player.get("id"));
            watch.addProperty("date", LocalDate.now().toString());
            backend.list("video_watches").add(watch);
            Backend.add(r.player, "coins", backend.setting("daily_video_coins"));
            return r.player;
        });
    }

    /** Videos the player may still watch today. */
    static int remaining(Backend backend, JsonObject player) {
        int watched = 0;
        for (JsonElement element : backend.list("video_watches")) {
            JsonObject watch = element.getAsJsonObject();
            if (watch.get("player_id").equals(player.get("id")) && LocalDate.now().toString().equals(watch.get("date").getAsString())) {
                watched++;
            }
        }
        return Math.max(0, backend.setting("daily_videos") - watched);
    }
}
