/*
 * Controller that ignores every string passed to callback.
 */
package com.quavaRia.quavaRia.ui.activity.addFood

import com.quavaRia.quavaRia.callbacks.Controller

object JunralViewEditActivityEmptyCallback : Controller {
    override fun callback(s: String) {

    }
}
