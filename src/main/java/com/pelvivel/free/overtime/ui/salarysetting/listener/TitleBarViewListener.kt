/*
 * Contract with one no-argument onClick callback for implementers to supply.
 */
package com.pelvivel.free.overtime.ui.salarysetting.listener

interface TitleBarViewListener {

   fun onClick()
}
