/*
 * toInList puts ", " before every id except the first, by checking whether anything follows the
 * opening bracket; with no ids the result is "()".
 */
package v2;

/** SQL helpers of the event store. */
public final class EventDatabase {
    private EventDatabase() {
    }

    /** The ids as an SQL list, e.g. "(1, 2, 3)". */
    public static String toInList(Iterable<Long> ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Long id : ids) {
            if (sb.length() > 1) sb.append(", ");
            sb.append(id);
        }
        return sb.append(')').toString();
    }
}
