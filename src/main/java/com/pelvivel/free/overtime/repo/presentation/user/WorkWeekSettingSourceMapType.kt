/*
 * Gson type token for reading JSON into an insertion-ordered map from String to Boolean.
 */
package com.pelvivel.free.overtime.repo.presentation.user

import com.google.gson.reflect.TypeToken

internal class WorkWeekSettingSourceMapType : TypeToken<LinkedHashMap<String, Boolean>>()
