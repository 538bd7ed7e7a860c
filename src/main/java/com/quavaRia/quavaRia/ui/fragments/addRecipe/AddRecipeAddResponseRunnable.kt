/*
 * Reports a finished recipe add to the fragment that opened AddRecipeFr by calling that target
 * fragment's onActivityResult with the stored request code, RESULT_OK and no data; when there is
 * no target fragment it does nothing.
 */
package com.quavaRia.quavaRia.ui.fragments.addRecipe

import android.app.Activity

internal class AddRecipeAddResponseRunnable(private val callback: AddRecipeAddCallback) : Runnable {
    override fun run() {
        val targetFragment = callback.fragment.targetFragment
        if (targetFragment != null) {
            targetFragment.onActivityResult(
                    callback.fragment.targetRequestCode,
                    Activity.RESULT_OK,
                    null
            )
        }
    }

}
