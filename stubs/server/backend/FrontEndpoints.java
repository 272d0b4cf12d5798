// Part of the backend stand-in: the category/index and daily-video/* endpoints.
package backend;

public class FrontEndpoints {
    public static void register(Backend b) {
    }
}
