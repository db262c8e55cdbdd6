package compat

import android.os.Handler
import java.lang.reflect.Field
import java.lang.reflect.Method

object RecreateReflection {
    val invokeMethod: Method? get() = TODO("issue 12")
    val stopMethod: Method? get() = TODO("issue 12")
    val legacyStopMethod: Method? get() = TODO("issue 12")
    val tokenField: Field get() = TODO("issue 12")
    val mainThreadField: Field get() = TODO("issue 12")
    val handler: Handler get() = TODO("issue 12")
}
