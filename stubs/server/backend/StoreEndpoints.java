// Part of the backend stand-in: the store/*, daily prize (player/add-my-daily, player/duplicate-prize), referal/*, message/* and honor/* endpoints.
package backend;

public class StoreEndpoints {
    public static void register(Backend b) {
    }
}
