/*
 * Reads and writes booleans, ints, floats, strings, and Gson-serialized lists and objects in one
 * private SharedPreferences file. Every write passes through write(), which runs the caller's puts
 * on a new editor and then commits or applies. Reads go straight to preferences() with a default
 * from the caller. Lists and objects are stored as JSON strings under the same keys as plain
 * strings, so each key must be read back with the type it was written with.
 */
package com.jalvitra.pixelart.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The app's key-value store. The "Immediately" forms commit synchronously, the others apply.
 */
private fun preferences(context: Context): SharedPreferences =
    context.getSharedPreferences("pixel_art", Context.MODE_PRIVATE)

/**
 * Each call opens its own editor, so it saves only the puts in its block. If the block throws,
 * neither commit nor apply runs, and nothing is saved.
 */
private fun write(context: Context, immediately: Boolean, block: SharedPreferences.Editor.() -> Unit) {
    val editor = preferences(context).edit()
    editor.block()
    if (immediately) editor.commit() else editor.apply()
}

fun readBoolean(context: Context, key: String, default: Boolean = false): Boolean =
    preferences(context).getBoolean(key, default)

@JvmName("readBooleanOf")
fun Context.readBoolean(key: String, default: Boolean = false): Boolean = readBoolean(this, key, default)

fun writeBoolean(context: Context, key: String, value: Boolean) =
    write(context, false) { putBoolean(key, value) }

@JvmName("writeBooleanOf")
fun Context.writeBoolean(key: String, value: Boolean) = writeBoolean(this, key, value)

fun writeBooleanImmediately(context: Context, key: String, value: Boolean) =
    write(context, true) { putBoolean(key, value) }

/**
 * SharedPreferences throws ClassCastException if the key holds a value of another type, for
 * example a boolean.
 */
fun readInteger(context: Context, key: String, default: Int): Int = preferences(context).getInt(key, default)

fun writeInteger(context: Context, key: String, value: Int) = write(context, false) { putInt(key, value) }

fun writeIntegerImmediately(context: Context, key: String, value: Int) =
    write(context, true) { putInt(key, value) }

fun Context.readFloat(key: String, default: Float): Float = preferences(this).getFloat(key, default)

fun Context.writeFloat(key: String, value: Float) = write(this, false) { putFloat(key, value) }

/**
 * The fallback also covers a stored null, so the result is never null. The Context form below
 * returns null for a missing key.
 */
fun readString(application: Context, key: String, defaultValue: String): String =
    preferences(application).getString(key, defaultValue) ?: defaultValue

fun Context.readString(key: String): String? = preferences(this).getString(key, null)

fun Context.writeString(key: String, value: String) = write(this, false) { putString(key, value) }

fun writeStringImmediately(application: Context, key: String, value: String) =
    write(application, true) { putString(key, value) }

/**
 * A missing key gives an empty list. The JSON is parsed with the parameterized type List<T>, so
 * elements come back as tClass objects rather than Gson's generic maps.
 */
fun <T> readList(application: Context, key: String, tClass: Class<T>): List<T> {
    val json = preferences(application).getString(key, null) ?: return emptyList()
    return Gson().fromJson(json, TypeToken.getParameterized(List::class.java, tClass).type)
}

fun <T> writeList(application: Context, key: String, list: List<T>, tClass: Class<T>) =
    write(application, false) { putString(key, Gson().toJson(list, TypeToken.getParameterized(List::class.java, tClass).type)) }

fun <T> writeListImmediately(application: Context, key: String, list: List<T>, tClass: Class<T>) =
    write(application, true) { putString(key, Gson().toJson(list, TypeToken.getParameterized(List::class.java, tClass).type)) }

/**
 * Returns null for a missing key. writeObject serializes by obj's runtime class, so clazz has to
 * fit the JSON that was stored.
 */
fun <T> readObject(context: Context, key: String, clazz: Class<T>): T? =
    preferences(context).getString(key, null)?.let { Gson().fromJson(it, clazz) }

fun writeObject(context: Context, key: String, obj: Any) = write(context, false) { putString(key, Gson().toJson(obj)) }
