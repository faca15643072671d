/*
 * Class implementing the WageMultipleInputListener callback, which receives a Double multiple
 * through onMultipleResult.
 */
package com.pelvivel.free.overtime.ui.salarysetting.mouth

import com.pelvivel.free.overtime.ui.salarysetting.listener.WageMultipleInputListener

class BasicWageMouthImpl : WageMultipleInputListener {

    override fun onMultipleResult(multiple: Double) {
    }
}
