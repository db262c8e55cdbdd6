/*
 * Result holds no data; ResultCallback maps it to any value, while ErrorCallback consumes it and
 * returns nothing.
 */
package s3

/** The outcome handed to a callback. */
class Result

/** Turns an outcome into the next one. */
interface ResultCallback {
    fun removeEntry(result: Result): Any?
}

/** Acts on an outcome. */
interface ErrorCallback {
    fun dispatchIntent(result: Result)
}
