package app.ui.drawable.model;

/**
 * What an EventListener is told about.
 */
public class Event {
}
