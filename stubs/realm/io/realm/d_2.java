// Stand-in for the Realm database (its native core does not load on the JVM): a key/value store
// of ChatHistoryEntry rows per file name, written to that file in the app's files dir on commit.
// d_2 is the base realm: transactions in both spellings the app calls (a/c and begin/commit).
package io.realm;

import app.model.ChatHistoryEntry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class d_2 {
    final File file;
    final List<ChatHistoryEntry> rows;

    d_2(File file, List<ChatHistoryEntry> rows) {
        this.file = file;
        this.rows = rows;
    }

    public void a() {
        beginTransaction();
    }

    public void c() {
        commitTransaction();
    }

    /**
     * Does nothing, unlike Realm, which takes the write lock. commitTransaction here also needs no
     * open transaction, where Realm throws IllegalStateException.
     */
    public void beginTransaction() {
    }

    /** Writes every row of this realm to its file. */
    public void commitTransaction() {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(rows.size());
            for (ChatHistoryEntry row : rows) {
                out.writeInt(row.getId());
                writeNullable(out, row.getKey());
                writeNullable(out, row.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }

    static List<ChatHistoryEntry> load(File file) {
        List<ChatHistoryEntry> rows = new ArrayList<>();
        if (!file.exists()) return rows;
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            for (int n = in.readInt(); n > 0; n--) {
                ChatHistoryEntry row = new ChatHistoryEntry(in.readInt());
                row.setKey(readNullable(in));
                row.setValue(readNullable(in));
                rows.add(row);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
        return rows;
    }

    private static void writeNullable(DataOutputStream out, String text) throws IOException {
        out.writeBoolean(text != null);
        if (text != null) out.writeUTF(text);
    }

    private static String readNullable(DataInputStream in) throws IOException {
        return in.readBoolean() ? in.readUTF() : null;
    }
}
