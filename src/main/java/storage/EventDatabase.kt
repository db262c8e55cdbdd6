/*
 * runGuarded opens a transaction, marks it successful only when the task returns without throwing,
 * and always ends it, so a throwing task is rolled back and its exception passes on. ids reads
 * every _id in the order the query returns them and closes the cursor afterwards.
 */
package storage

import settings.update.SettingsHolder
import w2.ResultTask

/** The event store's guard: its tasks run inside one transaction of the events database. */
class EventDatabase(val database: SettingsHolder.Database) {
    fun runGuarded(task: ResultTask): Any? {
        val db = database.writableDatabase()
        db.beginTransaction()
        try {
            return task.execute().also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    /** The ids of the stored events. */
    fun ids(): List<Long> = database.writableDatabase().rawQuery("SELECT _id FROM events", null).use { cursor ->
        List(cursor.count) { cursor.moveToNext(); cursor.getLong(0) }
    }
}
