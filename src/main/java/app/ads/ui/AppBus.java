/*
 * Event bus built on Otto's Bus and reached through a static instance created on first use. The
 * nested classes are event types: QuizChangedEvent carries an int, and the others carry nothing
 * and signal by their type alone.
 */
package app.ads.ui;

public class AppBus extends com.squareup.otto.Bus {

    /**
     * Public and mutable. getInstance only creates a new bus while this is null.
     */
    public static AppBus instance;

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static AppBus getInstance() {
        // The first call creates the instance, and later calls return that same object unless the
        // field is reassigned.
        if (instance == null) {
            instance = new AppBus();
        }
        return instance;
    }


    public static class QuizChangedEvent {
        /**
         * The default of 0 is always overwritten, because the only constructor sets the value.
         */
        public int value = 0;

        public QuizChangedEvent(int value) {
            this.value = value;
        }
    }

    public static class Placeholder {
    }

    public static class UserClearedEvent {
    }

    /**
     * The user stored under "user" changed: screens showing coins, gems or boosters re-read it.
     */
    public static class UserUpdatedEvent {
    }
}
