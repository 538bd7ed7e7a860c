/*
 * Validates the manual weight dialog's input and saves it. The weight field is required and must
 * be non-zero; the fat percentage is optional, and when given it must be non-zero and at most 100,
 * otherwise 0.0 is sent. A valid entry goes to base.callSaveWeightApi, then the dialog is
 * dismissed and, 300 ms later, whichever page the view pager shows is refreshed according to its
 * fragment type. Any rejected entry shows a snack bar message and returns with the dialog still
 * open.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.app.Dialog
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.utils.AppUtils
import kotlin.jvm.internal.Ref

/**
 * The EditTexts come wrapped in ObjectRef, so each click reads whichever view the ref holds at
 * that moment.
 */
class WeightDialogClickListener(
    private val base: FragmentHomeBase,
    private val etWeight: Ref.ObjectRef<EditText>,
    private val etFatPercentage: Ref.ObjectRef<EditText>,
    private val manualWeightDialog: Dialog
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        /*------------------------------------ focus stoppped start */
        if (base.activity != null) {
            AppUtils.hideKeyBoard(base.activity!!)
        }
        /*------------------------------------ focus stoppped end */

        val weightStr = etWeight.element.text.toString()

        // A whitespace-only weight counts as empty and falls through to the please-enter-weight
        // message at the end.
        if (!TextUtils.isEmpty(weightStr.trim())) {

            if (weightStr.equals(".", true)) {
                if (base.activity != null) {
                    Utility.hideKeyboard(base.activity!!, etWeight.element)
                    AppUtils.showTSnackBar(base.activity!!, base.mContext.getString(R.string.invalid_per_value))
                }
                // Returns even when no activity is attached, so the dialog stays open without a
                // message.
                return
            }

            // Any spelling of zero, such as 0, 00 or 0.000, parses to 0.0 and is rejected.
            if (weightStr.trim().toDouble() == 0.0) {
                if (base.activity != null) {
                    Utility.hideKeyboard(base.activity!!, etWeight.element)
                    AppUtils.showTSnackBar(base.activity!!, base.mContext.getString(R.string.weight_can_not_0))
                }
                return
            }


            val falPercentageStr = etFatPercentage.element.text.toString()
            // An empty fat field is allowed: the weight is saved with a fat percentage of 0.0.
            if (TextUtils.isEmpty(falPercentageStr.trim())) {
                base.callSaveWeightApi(weightStr.trim().toDouble(), 0.0)

                // The refresh is scheduled 300 ms after the save call returns; the current page is
                // read when that delay ends, not now.
                Handler().postDelayed({
                    // Fragments other than the five types matched below hit no branch and are left
                    // unrefreshed.
                    val frag = base.adapter?.getItem(base.viewPager!!.currentItem)
                    when (frag) {
                        is FragmentHome -> frag.refreshList(base.goals)
                        is FragmentHomeBMI -> frag.refreshList(base.goals)

                        is FragmentBodyFat -> frag.refreshList(base.goals)

                        is FragmentBodyWeight -> {
                            // For the body weight page, the current tab's tag keys
                            // itemListLinkedHashMap to find the progress model whose label is
                            // passed along.
                            val tabAt = base.tabLayouts?.getTabAt(base.viewPager!!.currentItem)
                            val selectedTabprogressModel = base.itemListLinkedHashMap[tabAt?.tag]
                            val label = selectedTabprogressModel!!.label
                            frag.refreshList(label, selectedTabprogressModel!!)
                        }

                        is FragmentHydrationSummary -> {
                            frag.refreshList()

                        }
                    }
                }, 300)

                // Dismissal happens at once, before the delayed refresh fires.
                manualWeightDialog.dismiss()
            } else {
                if (!TextUtils.isEmpty(falPercentageStr.trim())) {

                    // The fat field gets the same lone-dot and zero checks as the weight.
                    if (falPercentageStr.equals(".", true)) {
                        if (base.activity != null) {
                            Utility.hideKeyboard(base.activity!!, etFatPercentage.element)
                            AppUtils.showTSnackBar(
                                base.activity!!,
                                base.mContext.getString(R.string.invalid_per_value)
                            )
                        }
                        return
                    }

                    if (falPercentageStr.trim().toDouble() == 0.0) {
                        if (base.activity != null) {
                            Utility.hideKeyboard(base.activity!!, etFatPercentage.element)
                            AppUtils.showTSnackBar(
                                base.activity!!,
                                base.mContext.getString(R.string.fat_per_cant_not_0)
                            )
                        }
                        return
                    }

                    // The upper bound is inclusive: 100 is saved, while 100.5 goes to the too-high
                    // message below.
                    if (falPercentageStr.trim().toDouble() <= 100) {
                        base.callSaveWeightApi(
                            weightStr.trim().toDouble(),
                            falPercentageStr.trim().toDouble()
                        )

                        // Same delayed page refresh as the empty-fat path, now after saving both
                        // values.
                        Handler().postDelayed({
                            val frag = base.adapter?.getItem(base.viewPager!!.currentItem)
                            when (frag) {
                                is FragmentHome -> frag.refreshList(base.goals)
                                is FragmentHomeBMI -> frag.refreshList(base.goals)

                                is FragmentBodyFat -> frag.refreshList(base.goals)

                                is FragmentBodyWeight -> {
                                    val tabAt =
                                        base.tabLayouts?.getTabAt(base.viewPager!!.currentItem)
                                    val selectedTabprogressModel =
                                        base.itemListLinkedHashMap[tabAt?.tag]
                                    val label = selectedTabprogressModel!!.label
                                    frag.refreshList(
                                        label,
                                        selectedTabprogressModel!!
                                    )
                                }

                                is FragmentHydrationSummary -> {
                                    frag.refreshList()
                                }

                            }
                        }, 300)
                        manualWeightDialog.dismiss()
                    } else {
                        // Over 100: a message only, nothing is saved and the dialog stays open.
                        if (base.activity != null) {
                            Utility.hideKeyboard(base.activity!!, etFatPercentage.element)
                            AppUtils.showTSnackBar(
                                base.activity!!,
                                base.mContext.getString(R.string.fat_per_cant_not_100)
                            )
                        }
                    }
                } else {
                    if (base.activity != null) {
                        Utility.hideKeyboard(base.activity!!, etFatPercentage.element)
                        AppUtils.showTSnackBar(
                            base.activity!!,
                            base.mContext.getString(R.string.please_enter_fat_per)
                        )
                    }
                }
            }
        } else {
            // Blank weight: nothing is saved, the dialog stays open, and a message is shown when
            // an activity is attached.
            if (base.activity != null) {
                Utility.hideKeyboard(base.activity!!, etWeight.element)
                AppUtils.showTSnackBar(
                    base.activity!!,
                    base.mContext.getString(R.string.please_enter_weight)
                )
            }
        }
    }

}
