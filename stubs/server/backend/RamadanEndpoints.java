// Part of the backend stand-in: the ramadan-draw/* endpoints of RamadanService.
package backend;

public class RamadanEndpoints {
    public static void register(Backend b) {
    }
}
