package app.collections

import android.util.Log
import com.google.gson.JsonIOException
import com.live.base.utils.GsonTools

/**
 * Returns error for a null receiver, for blank JSON output and for a JsonIOException. Any other
 * exception from toJson2 is not caught here and reaches the caller.
 */
fun Any?.toJsonOrDefault(error: String = ""): String = try {
    this?.let { GsonTools.toJson2(it).takeIf { it.isNotBlank() } ?: error } ?: error
} catch (e: JsonIOException) {
    error
}

/**
 * Writes the receiver as JSON to the debug log.
 */
fun Any?.printJson() {
    Log.d("printJson", toJsonOrDefault())
}
