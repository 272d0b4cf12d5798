// Part of the backend stand-in: the ramadan-draw/* endpoints of RamadanService.
// The days are "ramadan_days" (status 10 not yet open, 20 today's open draw, 30 waiting for the
// draw, 40 drawn; winner1..3 hold player ids). A player may enter today's draw once: the check
// says whether he still may, the answer is judged by the day question's correct index (a typed
// answer by its text) and kept in "ramadan_entries".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.Backend.Refusal;

public class RamadanEndpoints {
    public static void register(Backend backend) {
        backend.route("GET", "ramadan-draw/get-days", true, r -> {
            JsonArray days = new JsonArray();
            for (JsonElement e : backend.list("ramadan_days")) {
                JsonObject day = e.getAsJsonObject().deepCopy();
                for (String winner : new String[]{"winner1", "winner2", "winner3"}) {
                    JsonElement id = day.get(winner);
                    day.add(winner, id == null || id.isJsonNull() ? null : Backend.publicView(backend.require("players", id.getAsInt())));
                }
                // The answer is shown only once the day is drawn
                if (day.get("status").getAsInt() != 40) {
                    day.getAsJsonObject("question").remove("correct");
                }
                days.add(day);
            }
            return days;
        });
        backend.route("GET", "ramadan-draw/check", true, r -> {
            JsonObject day = backend.find("ramadan_days", "status", Backend.GSON.toJsonTree(20));
            JsonObject reply = new JsonObject();
            String refusal = day == null ? "There is no draw open today."
                    : entry(backend, day, r.player) != null ? "You have already entered today's draw." : "";
            reply.addProperty("pass", refusal.isEmpty());
            reply.addProperty("message", refusal);
            return reply;
        });
        backend.route("POST", "ramadan-draw/answer", true, r -> {
            JsonObject day = backend.find("ramadan_days", "status", Backend.GSON.toJsonTree(20));
            if (day == null) {
                throw new Refusal(400, "There is no draw open today.");
            }
            if (entry(backend, day, r.player) != null) {
                throw new Refusal(400, "You have already answered today's question.");
            }
            String answer = r.param("answer_index").trim();
            JsonObject question = day.getAsJsonObject("question");
            int correct = question.get("correct").getAsInt();
            boolean right = answer.equals(String.valueOf(correct))
                    || (question.has("answer" + correct) && answer.equalsIgnoreCase(question.get("answer" + correct).getAsString().trim()));
            JsonObject entry = new JsonObject();
            entry.addProperty("id", backend.nextId("ramadan_entries"));
            entry.add("day_id", day.get("id"));
            entry.add("player_id", r.player.get("id"));
            entry.addProperty("answer", answer);
            entry.addProperty("correct", right);
            backend.list("ramadan_entries").add(entry);
            return Backend.GSON.toJsonTree(right);
        });
    }

    static JsonObject entry(Backend backend, JsonObject day, JsonObject player) {
        for (JsonElement e : backend.list("ramadan_entries")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("day_id").equals(day.get("id")) && entry.get("player_id").equals(player.get("id"))) {
                return entry;
            }
        }
        return null;
    }
}
