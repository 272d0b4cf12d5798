// Part of the backend stand-in: the prize/* and leaderboard/* endpoints.
package backend;

public class PrizeEndpoints {
    public static void register(Backend b) {
    }
}
