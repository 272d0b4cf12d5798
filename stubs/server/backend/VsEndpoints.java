// Part of the backend stand-in: the vs/* endpoints of VsChallengeService.
package backend;

public class VsEndpoints {
    public static void register(Backend b) {
    }
}
