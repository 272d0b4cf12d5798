// Part of the backend stand-in: the quizz/* endpoints of QuizService.
//
// Seed: "quizzes", each with its questions (one more than num_question: the spare that the switch
// booster brings in), its category_id, the coins a loss costs ("cost", also the least a player
// needs to start), the right answers needed to win ("pass"), the points and prize a first win
// pays, and the bonus ("bouns") a perfect score adds. A player's try lives in "player_quizzes"
// (status 20 playing, 30 lost, 40 playing again after a loss, 50 lost for good, 60 won) and its
// answers in "player_questions" (status 20 viewed, 30 answered). Images named by a bare file name
// are served as small PNGs under files/.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import backend.Backend.Refusal;
import backend.Backend.Request;

public class QuizEndpoints {
    /** Quizzes per page of the paged lists. */
    static final int PER_PAGE = 10;

    public static void register(Backend backend) {
        backend.route("GET", "quizz/category-quiz", true, r -> {
            int category = r.intParam("category_id");
            return page(backend, r, q -> q.get("category_id").getAsInt() == category);
        });
        backend.route("GET", "quizz/free-quiz", true, r -> page(backend, r, QuizEndpoints::isStandard));
        backend.route("GET", "quizz/paid-quiz", true, r -> page(backend, r, q -> !isStandard(q)));
        backend.route("GET", "quizz/premuim", true, r -> {
            JsonArray items = new JsonArray();
            for (JsonElement quiz : backend.list("quizzes")) {
                if (flag(quiz.getAsJsonObject(), "is_premuim")) {
                    items.add(row(backend, quiz.getAsJsonObject()));
                }
            }
            return items;
        });
        backend.route("GET", "quizz/get-quizz-details", true, r -> details(backend, r.player, backend.require("quizzes", r.intParam("quizz_id"))));
        backend.route("POST", "quizz/start-quizz", true, r -> start(backend, r));
        backend.route("POST", "quizz/view-question", true, r -> {
            JsonObject question = question(backend, r.intParam("question_id"));
            JsonObject quiz = backend.require("quizzes", question.get("quiz_id").getAsInt());
            playing(backend, r.player, quiz);
            if (entry(backend, r.player, question) == null) {
                newEntry(backend, r.player, quiz, question);
            }
            return null;
        });
        backend.route("POST", "quizz/answer-question", true, r -> answer(backend, r));
        backend.route("POST", "quizz/use-delete", true, r -> {
            JsonObject question = booster(backend, r, "delete", "You have no 50/50 booster left.");
            // The right answer stays with one wrong answer, picked by the question's id
            int correct = question.get("correct").getAsInt();
            List<Integer> wrong = new ArrayList<>();
            for (int i = 1; i <= 4; i++) {
                if (i != correct && !text(question, "answer" + i).isEmpty()) {
                    wrong.add(i);
                }
            }
            int other = wrong.get(question.get("id").getAsInt() % wrong.size());
            JsonArray answers = new JsonArray();
            answers.add(Math.min(correct, other));
            answers.add(Math.max(correct, other));
            JsonObject reply = boosterReply(r.player);
            reply.add("answers", answers);
            return reply;
        });
        backend.route("POST", "quizz/use-skip", true, r -> {
            JsonObject question = booster(backend, r, "skip", "You have no skip booster left.");
            JsonObject reply = boosterReply(r.player);
            JsonObject shown = new JsonObject();
            for (String field : new String[]{"id", "type", "correct", "answer1", "answer2", "answer3", "answer4"}) {
                shown.add(field, question.get(field));
            }
            reply.add("question", shown);
            return reply;
        });
        backend.route("POST", "quizz/use-replace", true, r -> {
            JsonObject question = booster(backend, r, "replace", "You have no switch booster left.");
            // The switched question no longer counts: the app shows the quiz's spare one instead
            JsonObject entry = entry(backend, r.player, question);
            if (entry == null) {
                entry = newEntry(backend, r.player, backend.require("quizzes", question.get("quiz_id").getAsInt()), question);
            }
            entry.addProperty("replaced", true);
            return boosterReply(r.player);
        });
        backend.route("POST", "quizz/use-letter-delete", true, r -> {
            JsonObject question = booster(backend, r, "letter_delete", "You have no letter booster left.");
            // Every second letter slot of the word is filled, as the app places the letters it gets
            String word = correctText(question);
            String template = text(question, "template");
            JsonArray letters = new JsonArray();
            int slot = 0;
            for (int i = 0; i < template.length() && i < word.length(); i++) {
                if (template.charAt(i) == 'a' && slot++ % 2 == 0) {
                    JsonObject letter = new JsonObject();
                    letter.addProperty("index", i);
                    letter.addProperty("letter", String.valueOf(word.charAt(i)));
                    letters.add(letter);
                }
            }
            JsonObject reply = boosterReply(r.player);
            reply.add("letters", letters);
            return reply;
        });
    }

    /** A Yii2 page: items, meta with the counts, the self link. */
    static JsonObject page(Backend backend, Request r, Predicate<JsonObject> filter) throws Refusal {
        int page = r.params.containsKey("page") ? r.intParam("page") : 1;
        JsonArray all = new JsonArray();
        for (JsonElement quiz : backend.list("quizzes")) {
            if (filter.test(quiz.getAsJsonObject())) {
                all.add(row(backend, quiz.getAsJsonObject()));
            }
        }
        return backend.page(all, page, PER_PAGE, r.path);
    }

    /** A quiz as the lists show it: no questions, no description. */
    static JsonObject row(Backend backend, JsonObject quiz) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "name", "num_question", "is_featured", "is_premuim", "prize", "points", "difficulty", "bouns", "date"}) {
            if (quiz.has(field)) {
                row.add(field, quiz.get(field));
            }
        }
        row.addProperty("image", image(backend, text(quiz, "image")));
        JsonObject category = backend.byId("categories", quiz.get("category_id").getAsInt());
        row.addProperty("category", category == null ? "" : text(category, "name"));
        return row;
    }

    /** A quiz with the player's state: their try (or null) and the answers of that try. */
    static JsonObject details(Backend backend, JsonObject player, JsonObject quiz) {
        JsonObject details = row(backend, quiz);
        details.add("description", quiz.get("description"));
        JsonObject playerQuiz = playerQuiz(backend, player, quiz);
        details.add("player_quiz", playerQuiz == null ? JsonNull.INSTANCE : playerQuiz);
        JsonArray answers = new JsonArray();
        for (JsonObject entry : entries(backend, player, quiz)) {
            answers.add(entry);
        }
        details.add("player_question", answers);
        return details;
    }

    static JsonElement start(Backend backend, Request r) throws Refusal {
        JsonObject quiz = backend.require("quizzes", r.intParam("quizz_id"));
        r.intParam("version");
        JsonObject playerQuiz = playerQuiz(backend, r.player, quiz);
        int status = playerQuiz == null ? 10 : playerQuiz.get("status").getAsInt();
        if (status == 50) {
            throw new Refusal(400, "You have no tries left for this quiz.");
        }
        int cost = number(quiz, "cost");
        if (number(r.player, "coins") < cost) {
            throw new Refusal(400, "You need " + cost + " coins to play this quiz.");
        }
        if (playerQuiz == null) {
            playerQuiz = new JsonObject();
            playerQuiz.addProperty("id", backend.nextId("player_quizzes"));
            playerQuiz.addProperty("quiz_id", quiz.get("id").getAsInt());
            playerQuiz.addProperty("player_id", r.player.get("id").getAsInt());
            backend.list("player_quizzes").add(playerQuiz);
        }
        if ((status == 20 || status == 40) && !isStandard(quiz)) {
            // Back to an unfinished try: a question left unanswered counts as a wrong answer
            for (JsonObject entry : entries(backend, r.player, quiz)) {
                if (entry.get("status").getAsInt() == 20 && !entry.has("replaced")) {
                    entry.addProperty("answer_index", -1);
                    entry.addProperty("is_correct", 0);
                    entry.addProperty("status", 30);
                }
            }
        } else {
            // A new try: no answers yet, every booster usable once more
            for (JsonObject entry : entries(backend, r.player, quiz)) {
                backend.list("player_questions").remove(entry);
            }
            for (String booster : new String[]{"delete", "skip", "replace", "letter_delete"}) {
                playerQuiz.addProperty(booster + "_used", 0);
            }
            // A lost quiz gets its second and last try (a retake started again stays the retake);
            // a won quiz stays won while replayed
            playerQuiz.addProperty("status", status == 30 || status == 40 ? 40 : status == 60 ? 60 : 20);
        }
        playerQuiz.addProperty("playing", true);

        JsonObject reply = details(backend, r.player, quiz);
        JsonArray questions = new JsonArray();
        for (JsonElement element : quiz.getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject().deepCopy();
            // The server judges the answers: the app learns them from each answer's reply
            question.remove("correct");
            question.remove("info");
            if (keyboard(question)) {
                for (int i = 1; i <= 4; i++) {
                    question.remove("answer" + i);
                }
            }
            question.addProperty("quiz_id", quiz.get("id").getAsInt());
            question.addProperty("image", image(backend, text(question, "image")));
            question.addProperty("image2", image(backend, text(question, "image2")));
            questions.add(question);
        }
        reply.add("questions", questions);
        return reply;
    }

    public static JsonElement answer(Backend backend, Request r) throws Refusal {
        JsonObject question = question(backend, r.intParam("question_id"));
        JsonObject quiz = backend.require("quizzes", question.get("quiz_id").getAsInt());
        JsonObject playerQuiz = playing(backend, r.player, quiz);
        JsonObject entry = entry(backend, r.player, question);
        if (entry != null && entry.has("replaced")) {
            throw new Refusal(400, "This question was switched.");
        }
        if (entry != null && entry.get("status").getAsInt() == 30) {
            throw new Refusal(400, "This question is already answered.");
        }
        if (entry == null) {
            entry = newEntry(backend, r.player, quiz, question);
        }
        String given = r.param("answer_index");
        boolean correct;
        if (keyboard(question)) {
            // A typed word: right when it spells the answer, whatever the case
            correct = given.equalsIgnoreCase(correctText(question));
        } else {
            int index;
            try {
                index = Integer.parseInt(given.trim());
            } catch (NumberFormatException e) {
                throw new Refusal(422, "answer_index must be an integer.");
            }
            correct = index == question.get("correct").getAsInt();
            entry.addProperty("answer_index", index);
        }
        entry.addProperty("is_correct", correct ? 1 : 0);
        entry.addProperty("status", 30);

        int answered = 0;
        int right = 0;
        for (JsonObject done : entries(backend, r.player, quiz)) {
            if (done.get("status").getAsInt() == 30) {
                answered++;
                right += done.get("is_correct").getAsInt();
            }
        }
        int total = quiz.get("num_question").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("finish", answered >= total ? 1 : 0);
        data.addProperty("normal_finish", 0);
        if (answered >= total) {
            boolean won = right >= quiz.get("pass").getAsInt();
            finish(r.player, quiz, playerQuiz, won, right, total);
            data.addProperty("normal_finish", won ? 1 : 0);
            data.add("funny_sentence", playerQuiz.get("funny_sentence"));
        }
        data.add("player", r.player);
        JsonObject shown = new JsonObject();
        for (String field : new String[]{"id", "type", "correct", "answer1", "answer2", "answer3", "answer4", "info"}) {
            if (question.has(field)) {
                shown.add(field, question.get(field));
            }
        }
        shown.addProperty("image2", image(backend, text(question, "image2")));
        data.add("question", shown);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", 1);
        reply.add("data", data);
        return reply;
    }

    /** The end of a try: a first win pays points, prize and bonus; a loss costs the quiz's coins. */
    static void finish(JsonObject player, JsonObject quiz, JsonObject playerQuiz, boolean won, int right, int total) {
        int status = playerQuiz.get("status").getAsInt();
        playerQuiz.addProperty("playing", false);
        if (won && status != 60) {
            int prize = number(quiz, "prize");
            int bonus = right == total ? number(quiz, "bouns") : 0;
            int points = number(quiz, "points");
            Backend.add(player, "coins", prize + bonus);
            Backend.add(player, "points", points);
            playerQuiz.addProperty("status", 60);
            playerQuiz.addProperty("points", points);
            playerQuiz.addProperty("coins", prize);
            playerQuiz.addProperty("bouns", bonus);
            playerQuiz.addProperty("stars", right == total ? 3 : right * 3 >= total * 2 ? 2 : 1);
            playerQuiz.addProperty("funny_sentence", "Well done! " + right + " of " + total + " right.");
        } else if (won) {
            playerQuiz.addProperty("funny_sentence", "Won again: " + right + " of " + total + " right.");
        } else if (status != 60) {
            int cost = Math.min(number(quiz, "cost"), number(player, "coins"));
            Backend.add(player, "coins", -cost);
            playerQuiz.addProperty("status", status == 40 ? 50 : 30);
            playerQuiz.addProperty("points", 0);
            playerQuiz.addProperty("coins", -cost);
            playerQuiz.addProperty("bouns", 0);
            playerQuiz.addProperty("stars", 0);
            playerQuiz.addProperty("funny_sentence", "Only " + right + " of " + total + " right, " + quiz.get("pass").getAsInt() + " were needed.");
        } else {
            playerQuiz.addProperty("funny_sentence", "Only " + right + " of " + total + " right this time; the quiz stays won.");
        }
    }

    /** Spends one of the player's boosters on the question being played, once per try. */
    static JsonObject booster(Backend backend, Request r, String booster, String none) throws Refusal {
        JsonObject question = question(backend, r.intParam("question_id"));
        JsonObject quiz = backend.require("quizzes", question.get("quiz_id").getAsInt());
        JsonObject playerQuiz = playing(backend, r.player, quiz);
        if (number(playerQuiz, booster + "_used") != 0) {
            throw new Refusal(400, "This booster was already used in this quiz.");
        }
        JsonObject entry = entry(backend, r.player, question);
        if (entry != null && entry.get("status").getAsInt() == 30) {
            throw new Refusal(400, "This question is already answered.");
        }
        boolean fourAnswers = !text(question, "answer3").isEmpty() && !text(question, "answer4").isEmpty();
        if (booster.equals("delete") && (keyboard(question) || !fourAnswers)) {
            throw new Refusal(400, "50/50 needs a question with four answers.");
        }
        if (booster.equals("letter_delete") && !keyboard(question)) {
            throw new Refusal(400, "The letter booster needs a keyboard question.");
        }
        Backend.spend(r.player, "booster_" + booster, 1, none);
        playerQuiz.addProperty(booster + "_used", 1);
        return question;
    }

    static JsonObject boosterReply(JsonObject player) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", 1);
        reply.add("user", player);
        return reply;
    }

    /** The player's try of the quiz, which must be under way. */
    static JsonObject playing(Backend backend, JsonObject player, JsonObject quiz) throws Refusal {
        JsonObject playerQuiz = playerQuiz(backend, player, quiz);
        if (playerQuiz == null || !playerQuiz.has("playing") || !playerQuiz.get("playing").getAsBoolean()) {
            throw new Refusal(400, "Start the quiz first.");
        }
        return playerQuiz;
    }

    static JsonObject playerQuiz(Backend backend, JsonObject player, JsonObject quiz) {
        for (JsonElement element : backend.list("player_quizzes")) {
            JsonObject playerQuiz = element.getAsJsonObject();
            if (playerQuiz.get("player_id").equals(player.get("id")) && playerQuiz.get("quiz_id").equals(quiz.get("id"))) {
                return playerQuiz;
            }
        }
        return null;
    }

    /** The player's entries for the quiz's questions in their current try. */
    static List<JsonObject> entries(Backend backend, JsonObject player, JsonObject quiz) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement element : backend.list("player_questions")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("player_id").equals(player.get("id")) && entry.get("quiz_id").equals(quiz.get("id"))) {
                entries.add(entry);
            }
        }
        return entries;
    }

    static JsonObject entry(Backend backend, JsonObject player, JsonObject question) {
        for (JsonElement element : backend.list("player_questions")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("player_id").equals(player.get("id")) && entry.get("question_id").equals(question.get("id"))) {
                return entry;
            }
        }
        return null;
    }

    /** A question seen and not answered yet. */
    static JsonObject newEntry(Backend backend, JsonObject player, JsonObject quiz, JsonObject question) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", backend.nextId("player_questions"));
        entry.addProperty("quiz_id", quiz.get("id").getAsInt());
        entry.addProperty("question_id", question.get("id").getAsInt());
        entry.addProperty("player_id", player.get("id").getAsInt());
        entry.add("answer_index", JsonNull.INSTANCE);
        entry.add("is_correct", JsonNull.INSTANCE);
        entry.addProperty("status", 20);
        backend.list("player_questions").add(entry);
        return entry;
    }

    /** The question and, added to it, the id of its quiz. */
    static JsonObject question(Backend backend, int id) throws Refusal {
        for (JsonElement quiz : backend.list("quizzes")) {
            for (JsonElement element : quiz.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject question = element.getAsJsonObject();
                if (question.get("id").getAsInt() == id) {
                    question.addProperty("quiz_id", quiz.getAsJsonObject().get("id").getAsInt());
                    return question;
                }
            }
        }
        throw new Refusal(404, "Object not found: " + id);
    }

    static boolean keyboard(JsonObject question) {
        int type = question.get("type").getAsInt();
        return type == 70 || type == 80 || type == 90;
    }

    static String correctText(JsonObject question) {
        return text(question, "answer" + question.get("correct").getAsInt());
    }

    static boolean isStandard(JsonObject quiz) {
        return !flag(quiz, "is_featured") && !flag(quiz, "is_premuim");
    }

    static boolean flag(JsonObject quiz, String field) {
        return number(quiz, field) == 1;
    }

    static int number(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsInt() : 0;
    }

    static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }

    /** A bare file name becomes the URL of a small PNG served under files/; a URL stays. */
    static String image(Backend backend, String name) {
        if (name.isEmpty() || name.contains("://")) {
            return name;
        }
        return backend.putFile(name, png(name.hashCode()));
    }

    /** A 4x4 PNG of one colour. */
    static byte[] png(int rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 4; y++) {
            raw.write(0);
            for (int x = 0; x < 4; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[256];
        int length = deflater.deflate(buffer);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(4).putInt(4).put((byte) 8).put((byte) 2).array());
        chunk(png, "IDAT", Arrays.copyOf(buffer, length));
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes());
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
