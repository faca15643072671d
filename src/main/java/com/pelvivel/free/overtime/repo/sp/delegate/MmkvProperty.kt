/*
 * Backs a delegated property with one key in MMKV storage: each read decodes the key and each
 * write encodes it, with the type chosen from the runtime type of the default or the new value.
 * The store is opened lazily on first access, either the default instance or a named one in
 * multi-process mode. Only Int, Long, String, Boolean, Float and Double are handled; any other
 * type throws IllegalArgumentException.
 */
package com.pelvivel.free.overtime.repo.sp.delegate

import android.text.TextUtils
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MmkvProperty<T>(private val mmkvId: String?, private val name: String, private val default: T) :
    ReadWriteProperty<Any?, T> {

    // Falls back to the default instance when no id is given
    private val mmkv: MMKV? by lazy {
        if (TextUtils.isEmpty(mmkvId)) MMKV.defaultMMKV()
        else MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        encodeValue(name, value)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return decodeValue(name, default)
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    private fun decodeValue(name: String, default: T): T {
        val mmkv = this.mmkv!!
        // Dispatches on the default's type, so a nullable T with a null default falls to the else
        // branch and throws.
        val res: Any = when (default) {
            is Long -> {
                mmkv.decodeLong(name, default)
            }
            is String -> {
                // If decodeString yields null, an empty string is returned instead of null.
                mmkv.decodeString(name, default) ?: ""
            }
            is Int -> {
                mmkv.decodeInt(name, default)
            }
            is Boolean -> {
                mmkv.decodeBool(name, default)
            }
            is Float -> {
                mmkv.decodeFloat(name, default)
            }
            is Double -> {
                mmkv.decodeDouble(name, default)

            }
            else -> {
                throw IllegalArgumentException("This type can be saved into Preferences")
            }
        }

        return res as T
    }

    /**
     * Returns the success flag from MMKV's encode, which setValue discards.
     */
    private fun encodeValue(name: String, value: T): Boolean {
        val mmkv = this.mmkv!!
        return when (value) {
            is Int -> {
                mmkv.encode(name, value)
            }
            is Long -> {
                mmkv.encode(name, value)
            }
            is String -> {
                mmkv.encode(name, value)
            }
            is Boolean -> {
                mmkv.encode(name, value)
            }
            is Float -> {
                mmkv.encode(name, value)
            }
            is Double -> {
                mmkv.encode(name, value)
            }
            else -> {
                throw IllegalArgumentException("This type can be saved into mmkv ")
            }
        }
    }

}
