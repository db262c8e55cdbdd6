/*
 * An immutable record for one news entry. Every field is final and is set once by the constructor,
 * in the order id, kanal, title, date, description, image, icon and uriDetail.
 */
package app.handlers;

/** One news item of the home page's list. */
public final class NewsItem {
    public final int id;
    public final String kanal;
    public final String title;
    public final String date;
    public final String description;
    public final String image;
    public final String icon;
    public final String uriDetail;

    public NewsItem(int id, String kanal, String title, String date, String description, String image, String icon, String uriDetail) {
        this.id = id;
        this.kanal = kanal;
        this.title = title;
        this.date = date;
        this.description = description;
        this.image = image;
        this.icon = icon;
        this.uriDetail = uriDetail;
    }
}
