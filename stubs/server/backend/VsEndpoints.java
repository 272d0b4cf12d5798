// Part of the backend stand-in: the vs/* endpoints of VsChallengeService.
// A search queues the player ("vs_searches") and pairs him with the first seeded opponent of
// "vs_opponents", other than himself, whose "joins_at_poll" the client's poll number has reached
// and who is not in a running match. A match ("vs_challenges") takes ten questions of
// "vs_questions"; both players move through them in step: question i starts when both have
// answered question i-1, and the opponent answers it "seconds" later (his "answers" per question
// id; over 10 s is a timeout). An opponent with "leaves_after" n leaves when he would answer
// question n+1. A correct answer is worth 10 points; after the tenth question of both the points
// decide (status 1 won, 0 draw, -1 lost, from player 1's side); a match one player left ends
// with 2 (the opponent left) or -2 (the searcher left: no answer or ping for longer than his
// question's time plus the longest answer time of the opponent). Coins change by +15 / +10 / -10.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import backend.Backend.Refusal;

public class VsEndpoints {
    static final int QUESTIONS = 10;
    static final int POINTS = 10;
    static final int PAGE_SIZE = 10;
    /** The longest an answer may take; a later one is a timeout. */
    static final int ANSWER_SECONDS = 10;

    public static void register(Backend backend) {
        backend.route("POST", "vs/search", true, r -> {
            int number = r.intParam("number");
            JsonObject me = r.player;
            JsonObject search = backend.find("vs_searches", "player_id", me.get("id"));
            if (search == null) {
                search = new JsonObject();
                search.add("player_id", me.get("id"));
                backend.list("vs_searches").add(search);
            }
            JsonObject reply = new JsonObject();
            long now = System.currentTimeMillis();
            for (JsonElement e : backend.list("vs_opponents")) {
                JsonObject opponent = e.getAsJsonObject();
                if (!opponent.get("player_id").equals(me.get("id")) && opponent.get("joins_at_poll").getAsInt() <= number
                        && running(backend, opponent.get("player_id").getAsInt(), now) == null) {
                    backend.list("vs_searches").remove(search);
                    JsonObject challenge = create(backend, me, opponent);
                    reply.addProperty("place", 0);
                    reply.add("challenge", view(backend, challenge, me, true));
                    return reply;
                }
            }
            reply.addProperty("place", indexOf(backend.list("vs_searches"), search) + 1);
            reply.add("challenge", JsonNull.INSTANCE);
            return reply;
        });
        backend.route("POST", "vs/delete", true, r -> {
            JsonObject search = backend.find("vs_searches", "player_id", r.player.get("id"));
            JsonObject challenge = running(backend, r.player.get("id").getAsInt(), System.currentTimeMillis());
            boolean unstarted = challenge != null && challenge.getAsJsonArray("answers1").size() == 0;
            if (search == null && !unstarted) {
                throw new Refusal(404, "There is no search to cancel.");
            }
            backend.list("vs_searches").remove(search);
            if (unstarted) {
                backend.list("vs_challenges").remove(challenge);
            }
            return null;
        });
        backend.route("POST", "vs/answer-question", true, r -> {
            JsonObject challenge = running(backend, r.player.get("id").getAsInt());
            if (challenge == null) {
                throw new Refusal(404, "You have no running challenge.");
            }
            if (!challenge.get("player1_id").equals(r.player.get("id"))) {
                throw new Refusal(403, "Only the player who searched answers in this challenge.");
            }
            JsonArray answers = challenge.getAsJsonArray("answers1");
            int position = indexOf(challenge.getAsJsonArray("question_ids"), Backend.GSON.toJsonTree(r.intParam("question_id")));
            if (position != answers.size()) {
                throw new Refusal(400, "This is not the current question of the challenge.");
            }
            int index = r.intParam("index");
            long now = System.currentTimeMillis();
            // An answer after the match ended (a player left) gets the result
            advance(backend, challenge, now);
            if (!finished(challenge)) {
                answers.add(index);
                challenge.getAsJsonArray("times1").add(now);
                challenge.addProperty("seen_at", now);
                if (index == correct(backend, challenge, position)) {
                    Backend.add(challenge, "points1", POINTS);
                }
            }
            return progress(backend, challenge, r.player, now);
        });
        backend.route("POST", "vs/ping", true, r -> {
            JsonObject challenge = backend.byId("vs_challenges", r.intParam("challenge_id"));
            if (challenge == null || !challenge.get("player1_id").equals(r.player.get("id"))) {
                throw new Refusal(404, "Challenge not found.");
            }
            long now = System.currentTimeMillis();
            JsonObject reply = progress(backend, challenge, r.player, now);
            challenge.addProperty("seen_at", now);
            return reply;
        });
        backend.route("GET", "vs/index", true, r -> {
            int page = r.params.containsKey("page") ? r.intParam("page") : 1;
            JsonArray mine = new JsonArray();
            JsonArray all = backend.list("vs_challenges");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject challenge = all.get(i).getAsJsonObject();
                boolean player1 = challenge.get("player1_id").equals(r.player.get("id"));
                if ((player1 || challenge.get("player2_id").equals(r.player.get("id"))) && finished(challenge)) {
                    mine.add(view(backend, challenge, r.player, player1));
                }
            }
            return backend.page(mine, page, PAGE_SIZE, "vs/index");
        });
    }

    /** A new match of the searcher (player 1) against the seeded opponent (player 2). */
    static JsonObject create(Backend backend, JsonObject me, JsonObject opponent) {
        JsonArray questions = backend.list("vs_questions");
        // Each new match of the player starts one question further along the list
        int played = 0;
        for (JsonElement e : backend.list("vs_challenges")) {
            if (e.getAsJsonObject().get("player1_id").equals(me.get("id"))) {
                played++;
            }
        }
        JsonArray ids = new JsonArray();
        for (int i = 0; i < QUESTIONS; i++) {
            ids.add(questions.get((played + i) % questions.size()).getAsJsonObject().get("id"));
        }
        JsonObject challenge = new JsonObject();
        challenge.addProperty("id", backend.nextId("vs_challenges"));
        challenge.add("player1_id", me.get("id"));
        challenge.add("player2_id", opponent.get("player_id"));
        challenge.add("question_ids", ids);
        for (String list : new String[]{"answers1", "times1", "answers2", "times2"}) {
            challenge.add(list, new JsonArray());
        }
        challenge.addProperty("points1", 0);
        challenge.addProperty("points2", 0);
        challenge.add("status_final", JsonNull.INSTANCE);
        challenge.addProperty("created_at", System.currentTimeMillis());
        challenge.add("seen_at", challenge.get("created_at"));
        backend.list("vs_challenges").add(challenge);
        return challenge;
    }

    /**
     * Moves the match on to now: the opponent answers (or leaves) as he has by now, the searcher
     * leaves once silent for longer than his question's time plus the opponent's longest answer
     * time, and after the tenth answers of both the points decide.
     */
    static void advance(Backend backend, JsonObject challenge, long now) {
        if (finished(challenge)) {
            return;
        }
        JsonArray answers1 = challenge.getAsJsonArray("answers1");
        JsonArray answers2 = challenge.getAsJsonArray("answers2");
        long gone = Long.MAX_VALUE;
        if (answers1.size() < QUESTIONS) {
            int time = question(backend, questionId(challenge, answers1.size())).getAsJsonObject("question").get("time").getAsInt();
            gone = challenge.get("seen_at").getAsLong() + (time + ANSWER_SECONDS) * 1000L;
        }
        JsonObject opponent = opponent(backend, challenge.get("player2_id"));
        int leavesAfter = opponent.has("leaves_after") ? opponent.get("leaves_after").getAsInt() : QUESTIONS;
        while (answers2.size() < QUESTIONS && answers2.size() <= answers1.size()) {
            int i = answers2.size();
            long start = i == 0 ? challenge.get("created_at").getAsLong()
                    : Math.max(challenge.getAsJsonArray("times1").get(i - 1).getAsLong(), challenge.getAsJsonArray("times2").get(i - 1).getAsLong());
            JsonObject answer = answerOf(opponent, questionId(challenge, i));
            int seconds = answer.get("seconds").getAsInt();
            int index = seconds > ANSWER_SECONDS ? -1 : answer.get("index").getAsInt();
            long at = start + Math.min(seconds, ANSWER_SECONDS) * 1000L;
            if (at > Math.min(now, gone)) {
                break;
            }
            if (i == leavesAfter) {
                end(backend, challenge, 2);
                return;
            }
            answers2.add(index);
            challenge.getAsJsonArray("times2").add(at);
            if (index == correct(backend, challenge, i)) {
                Backend.add(challenge, "points2", POINTS);
            }
        }
        if (now > gone) {
            end(backend, challenge, -2);
        } else if (answers1.size() == QUESTIONS && answers2.size() == QUESTIONS) {
            end(backend, challenge, Integer.compare(challenge.get("points1").getAsInt(), challenge.get("points2").getAsInt()));
        }
    }

    /** Ends the match with this status of player 1 and moves both players' coins. */
    static void end(Backend backend, JsonObject challenge, int status) {
        challenge.addProperty("status_final", status);
        coins(backend.byId("players", challenge.get("player1_id").getAsInt()), status);
        coins(backend.byId("players", challenge.get("player2_id").getAsInt()), -status);
    }

    /**
     * Moves the match on to now, then replies with the state: running (-2; continue 1 when the
     * opponent has answered the player's last question too) or the result (1, 0, -1; reason 1
     * when played to the end, 2 when a player left).
     */
    static JsonObject progress(Backend backend, JsonObject challenge, JsonObject me, long now) {
        advance(backend, challenge, now);
        JsonArray answers1 = challenge.getAsJsonArray("answers1");
        JsonObject reply = new JsonObject();
        boolean done = finished(challenge);
        int status = done ? challenge.get("status_final").getAsInt() : -2;
        reply.addProperty("status", done ? Integer.signum(status) : -2);
        reply.addProperty("continue", !done && challenge.getAsJsonArray("answers2").size() >= answers1.size() ? 1 : 0);
        // The right answer of the player's last answered question, none before his first
        reply.add("index", answers1.size() == 0 ? JsonNull.INSTANCE : Backend.GSON.toJsonTree(correct(backend, challenge, answers1.size() - 1)));
        reply.addProperty("reason", done && Math.abs(status) == 2 ? 2 : 1);
        reply.add("player", me);
        reply.add("challenge", view(backend, challenge, me, true));
        return reply;
    }

    /** The match as the given side sees it; the questions (without their correct index) if asked. */
    static JsonObject view(Backend backend, JsonObject challenge, JsonObject me, boolean player1) {
        JsonObject view = new JsonObject();
        view.add("id", challenge.get("id"));
        JsonObject other = backend.byId("players", challenge.get(player1 ? "player2_id" : "player1_id").getAsInt());
        view.add("player1", Backend.publicView(me));
        view.add("competitor", Backend.publicView(other));
        view.add("points1", challenge.get(player1 ? "points1" : "points2"));
        view.add("points2", challenge.get(player1 ? "points2" : "points1"));
        JsonElement status = challenge.get("status_final");
        view.addProperty("status_final", status == null || status.isJsonNull() ? null : (player1 ? 1 : -1) * status.getAsInt());
        if (challenge.has("question_ids") && !finished(challenge)) {
            JsonArray questions = new JsonArray();
            for (int i = 0; i < QUESTIONS; i++) {
                JsonObject question = question(backend, questionId(challenge, i)).deepCopy();
                question.getAsJsonObject("question").remove("correct");
                questions.add(question);
            }
            view.add("vsQuestions", questions);
        }
        return view;
    }

    static void coins(JsonObject player, int status) {
        int change = status > 0 ? 15 : status == 0 ? 10 : -10;
        player.addProperty("coins", Math.max(0, player.get("coins").getAsInt() + change));
    }

    /** The player's latest match still unfinished once moved on to now, as player 1 or 2. */
    static JsonObject running(Backend backend, int playerId, long now) {
        JsonObject challenge;
        while ((challenge = running(backend, playerId)) != null) {
            advance(backend, challenge, now);
            if (!finished(challenge)) {
                return challenge;
            }
        }
        return null;
    }

    /** The player's latest unfinished match, as player 1 or 2. */
    static JsonObject running(Backend backend, int playerId) {
        JsonArray all = backend.list("vs_challenges");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject challenge = all.get(i).getAsJsonObject();
            if (!finished(challenge) && (challenge.get("player1_id").getAsInt() == playerId || challenge.get("player2_id").getAsInt() == playerId)) {
                return challenge;
            }
        }
        return null;
    }

    static boolean finished(JsonObject challenge) {
        return challenge.has("status_final") && !challenge.get("status_final").isJsonNull();
    }

    static int questionId(JsonObject challenge, int i) {
        return challenge.getAsJsonArray("question_ids").get(i).getAsInt();
    }

    static JsonObject question(Backend backend, int id) {
        return backend.byId("vs_questions", id);
    }

    static int correct(Backend backend, JsonObject challenge, int i) {
        return question(backend, questionId(challenge, i)).getAsJsonObject("question").get("correct").getAsInt();
    }

    static JsonObject opponent(Backend backend, JsonElement playerId) {
        return backend.find("vs_opponents", "player_id", playerId);
    }

    /** The opponent's answer to a question; one he doesn't know he lets time out. */
    static JsonObject answerOf(JsonObject opponent, int questionId) {
        for (JsonElement e : opponent.getAsJsonArray("answers")) {
            if (e.getAsJsonObject().get("question_id").getAsInt() == questionId) {
                return e.getAsJsonObject();
            }
        }
        JsonObject timeout = new JsonObject();
        timeout.addProperty("index", -1);
        timeout.addProperty("seconds", 11);
        return timeout;
    }

    static int indexOf(JsonArray array, JsonElement element) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).equals(element)) {
                return i;
            }
        }
        return -1;
    }
}
