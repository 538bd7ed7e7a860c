/*
 * Reports a finished recipe edit to AddRecipeFr's target fragment as RESULT_OK with its target
 * request code and a null Intent; when there is no target fragment it does nothing.
 */
package com.quavaRia.quavaRia.ui.fragments.addRecipe

import android.app.Activity

internal class AddRecipeEditResponseRunnable(private val callback: AddRecipeEditCallback) : Runnable {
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
