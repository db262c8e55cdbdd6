/*
 * Mutable holder for one event's type, target, title and image strings, filled field by field.
 */
package app.handlers;

public final class EventItem {
    public String type;
    public String target;
    public String title;
    public String image;
}
