/*
 * Pairs the events database helper with an in-memory list of EventRecord values. The helper
 * creates a single events table holding only integer _id primary keys at version 1 and has no
 * upgrade steps. writableDatabase() returns the helper's writable database through an explicit
 * method.
 */
package settings.update

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import s2.PayloadStatus

/** The event store: its database and the list of dropped events. */
class SettingsHolder(val database: Database, val eventDatabase: MutableList<EventRecord>) {
    class Database(context: Context) : SQLiteOpenHelper(context, "events.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }

        fun writableDatabase(): SQLiteDatabase = writableDatabase
    }
}

/** A dropped event: its key, why it was dropped and how many times. */
data class EventRecord(val key: String, val status: PayloadStatus, val count: Long)
