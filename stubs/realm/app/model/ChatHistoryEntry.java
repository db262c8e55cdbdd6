// The one row of the local store (stand-in realm, see io.realm.d_2): an id, a key and its value.
package app.model;

public class ChatHistoryEntry {
    private final int id;
    private String key;
    private String value;

    public ChatHistoryEntry(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
