/*
 * A single-value enum; INVALID_PAYLOD is the one status EventRecord can carry.
 */
package s2

/** Why an event was dropped. */
enum class PayloadStatus {
    INVALID_PAYLOD
}
