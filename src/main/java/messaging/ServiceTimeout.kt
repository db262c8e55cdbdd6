package messaging

import android.content.Intent

class ServiceTimeout {
    val intent: Intent get() = TODO("issue 12")
    val completion: Completion get() = TODO("issue 12")
}

class Completion {
    fun complete(value: Any?) {
        TODO("issue 12")
    }
}
