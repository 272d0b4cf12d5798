// Part of the backend stand-in: the store/*, daily prize (player/add-my-daily, player/duplicate-prize), referal/*, message/* and honor/* endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import backend.Backend.Refusal;

public class StoreEndpoints {
    public static void register(Backend backend) {
        backend.route("GET", "store", true, r -> backend.list("store_items"));
        backend.route("POST", "store/purchase", true, r -> {
            String purchaseId = r.param("pur_id").trim();
            JsonObject item = backend.find("store_items", "sku", Backend.GSON.toJsonTree(r.param("sku_id")));
            if (item == null || purchaseId.isEmpty() || r.param("sku_id").isEmpty()) {
                throw new Refusal(400, "Unknown purchase.");
            }
            // A Play purchase pays once: its id can't be sent again
            if (backend.find("store_purchases", "pur_id", Backend.GSON.toJsonTree(purchaseId)) != null) {
                throw new Refusal(400, "This purchase was already used.");
            }
            JsonObject purchase = new JsonObject();
            purchase.addProperty("id", backend.nextId("store_purchases"));
            purchase.add("player_id", r.player.get("id"));
            purchase.add("sku", item.get("sku"));
            purchase.addProperty("pur_id", purchaseId);
            backend.list("store_purchases").add(purchase);
            credit(r.player, item);
            return r.player;
        });
        backend.route("POST", "store/ad-watched", true, r -> {
            JsonObject free = backend.find("store_items", "is_free", Backend.GSON.toJsonTree(1));
            if (free == null) {
                throw new Refusal(400, "There are no free gems.");
            }
            credit(r.player, free);
            return r.player;
        });

        backend.route("POST", "player/add-my-daily", true, r -> {
            JsonArray mine = myPrizes(backend, r.player);
            JsonArray prizes = backend.list("daily_prizes");
            if (today(mine) == null && prizes.size() > 0) {
                // The next prize in the calendar, from the first again once all were taken
                JsonObject prize = prizes.get(mine.size() % prizes.size()).getAsJsonObject();
                JsonObject taken = new JsonObject();
                taken.addProperty("id", backend.nextId("my_daily_prizes"));
                taken.add("player_id", r.player.get("id"));
                taken.add("daily_price_id", prize.get("id"));
                taken.addProperty("date", LocalDate.now().toString());
                backend.list("my_daily_prizes").add(taken);
                mine.add(taken);
                credit(r.player, prize);
            }
            JsonObject reply = new JsonObject();
            reply.add("player", r.player);
            reply.add("prizes", prizes);
            reply.add("my_prizes", mine);
            return reply;
        });
        backend.route("POST", "player/duplicate-prize", true, r -> {
            JsonObject taken = today(myPrizes(backend, r.player));
            if (taken == null) {
                throw new Refusal(400, "No daily prize taken today.");
            }
            // The doubled amounts are kept on the day's entry: a day is doubled once
            if (taken.has("coins") || taken.has("gems")) {
                throw new Refusal(400, "Today's prize was already doubled.");
            }
            JsonObject prize = backend.require("daily_prizes", taken.get("daily_price_id").getAsInt());
            // The app reads a doubled day from its entry's coins above 0: a prize of gems alone
            // keeps there the gems the ad added
            int coins = amount(prize, "coins");
            taken.addProperty("coins", coins > 0 ? coins : amount(prize, "gems"));
            taken.addProperty("gems", amount(prize, "gems"));
            credit(r.player, prize);
            return r.player;
        });

        backend.route("GET", "referal/get-my-referal", true, r -> {
            if (!r.player.has("code") || r.player.get("code").isJsonNull()) {
                r.player.addProperty("code", "Q" + (1000 + r.player.get("id").getAsInt()));
            }
            return r.player;
        });
        backend.route("POST", "referal/referal", true, r -> {
            JsonObject inviter = backend.find("players", "code", Backend.GSON.toJsonTree(r.param("code").trim()));
            if (inviter == null) {
                throw new Refusal(404, "Unknown invitation code.");
            }
            if (inviter == r.player) {
                throw new Refusal(400, "You can't use your own code.");
            }
            if (r.player.has("inviter") && !r.player.get("inviter").isJsonNull()) {
                throw new Refusal(400, "You were already invited.");
            }
            JsonObject rewards = backend.data.getAsJsonObject("referral");
            r.player.add("inviter", inviter.get("name"));
            Backend.add(r.player, "coins", rewards.get("invited_coins").getAsInt());
            Backend.add(inviter, "invited", 1);
            Backend.add(inviter, "coins", rewards.get("inviter_coins").getAsInt());
            return r.player;
        });

        backend.route("GET", "message/index", true, r -> {
            // The team's messages to everybody (no player_id) and this player's conversation
            JsonArray messages = new JsonArray();
            for (JsonElement element : backend.list("messages")) {
                JsonElement owner = element.getAsJsonObject().get("player_id");
                if (owner == null || owner.equals(r.player.get("id"))) {
                    messages.add(element);
                }
            }
            return messages;
        });
        backend.route("POST", "message/add", true, r -> {
            String content = r.param("content").trim();
            if (content.length() < 5) {
                throw new Refusal(422, "The message must be at least 5 characters long.");
            }
            JsonObject message = new JsonObject();
            message.addProperty("id", backend.nextId("messages"));
            message.add("player_id", r.player.get("id"));
            message.addProperty("direction", "from");
            message.addProperty("read", 0);
            message.addProperty("content", content);
            backend.list("messages").add(message);
            return message;
        });

        backend.route("GET", "honor/index", true, r -> {
            JsonArray honors = new JsonArray();
            for (JsonElement element : backend.list("honors")) {
                JsonObject honor = new JsonObject();
                honor.add("player", Backend.publicView(backend.require("players", element.getAsJsonObject().get("player_id").getAsInt())));
                honors.add(honor);
            }
            return honors;
        });
    }

    private static int amount(JsonObject item, String field) {
        return item.has(field) && !item.get(field).isJsonNull() ? item.get(field).getAsInt() : 0;
    }

    /** Adds an item's coins and gems (either may be absent) to the player. */
    private static void credit(JsonObject player, JsonObject item) {
        Backend.add(player, "coins", amount(item, "coins"));
        Backend.add(player, "gems", amount(item, "gems"));
    }

    private static JsonArray myPrizes(Backend backend, JsonObject player) {
        JsonArray mine = new JsonArray();
        for (JsonElement element : backend.list("my_daily_prizes")) {
            if (element.getAsJsonObject().get("player_id").equals(player.get("id"))) {
                mine.add(element);
            }
        }
        return mine;
    }

    private static JsonObject today(JsonArray mine) {
        for (JsonElement element : mine) {
            if (LocalDate.now().toString().equals(element.getAsJsonObject().get("date").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
