/*
 * Single-method interface; EventDatabase.runGuarded commits its transaction only when execute
 * returns normally.
 */
package w2

/** A piece of work run inside a guarded section, with its result. */
interface ResultTask {
    fun execute(): Any?
}
