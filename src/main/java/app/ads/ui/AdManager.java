package app.ads.ui;

public class AdManager {

    public static f.j.b.b instance;

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static f.j.b.b getInstance() {
        // The first call creates the instance, and later calls return that same object unless the
        // field is reassigned.
        if (instance == null) {
            instance = new f.j.b.b();
        }
        return instance;
    }


    public static class Holder {
        public int value = 0;

        public Holder(int value) {
            this.value = value;
        }
    }

    public static class Placeholder {
    }

    public static class EmptyCallback {
    }
}
