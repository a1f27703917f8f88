/*
 * Converts objects to and from JSON, creating a new Gson instance for each call.
 */
package pl.weldevo.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T>String.fromJson(): T {
    val type = object : TypeToken<T>() {}.type
    return Gson().fromJson(this, type)
}

fun <T> T.toJson(): String = Gson().toJson(this)
