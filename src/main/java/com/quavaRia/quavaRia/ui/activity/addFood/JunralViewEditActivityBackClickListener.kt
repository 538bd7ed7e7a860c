/*
 * Handles the back control for JunralViewEditActivity. When isChangedList is set, it asks for
 * confirmation through quitDialod and leaves only if the dialog reports "1". Without changes it
 * leaves at once. Leaving means finish() when backActivity is true, otherwise startMaster().
 */
package com.quavaRia.quavaRia.ui.activity.addFood

import android.view.View
import com.quavaRia.quavaRia.callbacks.Controller
import com.quavaRia.quavaRia.utils.AlertToastUtils

class JunralViewEditActivityBackClickListener(private val owner: JunralViewEditActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (this.owner.isChangedList) {
            AlertToastUtils().quitDialod(this.owner.activity, object :Controller {
                override fun callback(s: String) {
                    // Any answer other than "1" keeps the user on the screen with the changes
                    // intact.
                    if (s == "1") {
                        if (this@JunralViewEditActivityBackClickListener.owner
                                .backActivity
                        ) {
                            this@JunralViewEditActivityBackClickListener.owner
                                    .finish()
                        } else {
                            this@JunralViewEditActivityBackClickListener.owner
                                    .startMaster()
                        }
                    }
                }
            })
        } else if (this.owner.backActivity) {
            this.owner.finish()
        } else {
            this.owner.startMaster()
        }
    }
}
