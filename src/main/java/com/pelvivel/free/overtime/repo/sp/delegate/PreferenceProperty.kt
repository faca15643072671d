/*
 * Backs a delegated property with one key in a private SharedPreferences file, opened lazily from
 * the application instance on first access. Reads pick the getter from the runtime type of the
 * default, and writes pick the putter from the value's type. Long, String, Int, Boolean and Float
 * are supported; anything else, Double included, throws IllegalArgumentException.
 */
package com.pelvivel.free.overtime.repo.sp.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.pelvivel.free.overtime.App
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferenceProperty<T>(private val prefName: String, private val name: String, private val default: T) :
    ReadWriteProperty<Any?, T> {

    private val prefs: SharedPreferences by lazy {
        App.instance.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putPreference(name, value)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return findPreference(name, default)
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    private fun findPreference(
        name: String,
        default: T
    ): T {
        // A null default matches no branch and throws.
        val res: Any? = when (default) {
            is Long -> {
                prefs.getLong(name, default)
            }
            is String -> {
                prefs.getString(name, default)
            }
            is Int -> {
                prefs.getInt(name, default)
            }
            is Boolean -> {
                prefs.getBoolean(name, default)
            }
            is Float -> {
                prefs.getFloat(name, default)
            }
            else -> {
                throw IllegalArgumentException("This type can be saved into Preferences")
            }
        }

        return res as T
    }

    /**
     * The editor's apply() writes to disk asynchronously, but the change is visible at once to
     * reads through the same SharedPreferences instance.
     */
    @SuppressLint("CommitPrefEdits")
    private fun putPreference(
        name: String,
        value: T
    ) = prefs.edit().apply {
        // An unsupported value throws inside this block, before the editor's apply() runs, so
        // nothing is written.
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> {
                throw IllegalArgumentException("This type can be saved into Preferences ")
            }
        }
    }.apply()

}
