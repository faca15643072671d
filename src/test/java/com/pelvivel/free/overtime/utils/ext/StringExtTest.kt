package com.pelvivel.free.overtime.utils.ext

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringExtTest {

    @Test
    fun phoneNumberRuleOfTheLoginScreens() {
        assertEquals(true, "13812345678".isPhoneNum())
        assertEquals(false, "12812345678".isPhoneNum())
        assertEquals(false, "1381234567".isPhoneNum())
        assertEquals(false, "1381234567a".isPhoneNum())
    }
}
