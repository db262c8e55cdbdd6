package settings

import storage.EventDatabase
import java.util.function.Consumer

/** The event store, and the scheduler each stored event is handed to when code 6 runs. */
class UpdateSettings(val eventDatabase: EventDatabase, val scheduler: Consumer<Long>)
