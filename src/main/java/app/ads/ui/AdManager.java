package app.ads.ui;

public class AdManager extends com.squareup.otto.Bus {

    public static AdManager instance;

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static AdManager getInstance() {
        // The first call creates the instance, and later calls return that same object unless the
        // field is reassigned.
        if (instance == null) {
            instance = new AdManager();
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

    /**
     * The user stored under "user" changed: screens showing coins, gems or boosters re-read it.
     */
    public static class UserUpdatedEvent {
    }
}
