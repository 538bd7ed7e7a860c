/*
 * Shows one account-summary notification as a row and sends a tap either to a video preview dialog
 * or to the hosting MasterActivity. initUi reads viewDataBinding as this layout's binding and
 * fills the icon, phase, title and body from the notification's template. The dialog shows the
 * notification's thumbnail and title, and links to VideoActivity for this video or to
 * AllVideosActivity for the full list.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.app.basestructure.base.BaseFragment
import com.app.basestructure.utils.Utility
import com.bumptech.glide.Glide
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.databinding.SummeryItemBinding
import com.quavaRia.quavaRia.pojo.AccountSummeryModel
import com.quavaRia.quavaRia.ui.activity.VideoActivity
import com.quavaRia.quavaRia.ui.activity.common.AllVideosActivity
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity

class SummeryItem(
    private val notification: AccountSummeryModel.Notification
,count:Int
) :
    BaseFragment() {

    /**
     * Set in initUi; every later use goes through !!, so nothing here may run before initUi.
     */
    var binding: SummeryItemBinding? = null
    /**
     * A new dialog is built on each tap and kept here, so the view-all listener can dismiss it.
     */
    var videoDialog :Dialog?=null
    private var count = 0
    override fun getLayoutById(): Int {
        return R.layout.summery_item
    }

    override fun initUi() {

        binding = viewDataBinding as SummeryItemBinding

        binding!!.llRow.setOnClickListener {

            // type 0 opens the video dialog, every other type is handled by the activity
            if (notification.type == 0){
                showVideoDialog()
            }else{
                (activity as MasterActivity).validateScree(notification.actionType)
            }

        }
       // Only type 1 gets the lightbulb; type 0 and any other value, such as 2, show the video
       // icon.
       if (notification.type ==1){
            binding!!.ivLeft.setImageResource(R.drawable.ic_lightbulb_icon)
        }else{
           binding!!.ivLeft.setImageResource(R.drawable.video)
       }
        // Phase is hidden first and shown only when non-null, so a missing phase leaves no blank
        // gap.
        binding!!.tvPhase.visibility = View.GONE

        if (notification.template.phase != null) {
            binding!!.tvPhase.text = notification.template.phase
            binding!!.tvPhase.visibility = View.VISIBLE
        }
        binding!!.tvHead.text=notification.template.title
        binding!!.tvBody.text=notification.template.description
        // This tests the text as displayed, not the description field; with no body shown, the
        // title may wrap to two lines.
        if (binding!!.tvBody.text.toString().isEmpty()) {
            binding!!.tvBody.visibility = View.GONE
            binding!!.tvHead.maxLines=2
        }
    }

    override fun onClick(v: View) {

    }

    private fun showVideoDialog() {
        // With no attached activity there is no context for the dialog, so the tap does nothing.
        if (activity != null) {
            videoDialog = Dialog(activity!!)
            // Android requires requestWindowFeature before setContentView, and throws if it comes
            // after.
            videoDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                videoDialog!!.setCancelable(true)

            Utility.modifyDialogBoundsCenter(videoDialog!!)
            // A transparent window background lets the dialog layout's own background set its
            // visible shape.
            if (videoDialog!!.window !=null) {
                videoDialog!!.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
            }
            videoDialog!!.setContentView(R.layout.dialog_video)

            var ivContainer = videoDialog!!.findViewById<ImageView>(R.id.ivContainer)
            var ivPlay = videoDialog!!.findViewById<ImageView>(R.id.ivPlay)
            var tvTitle = videoDialog!!.findViewById<TextView>(R.id.title)
            tvTitle.text=notification.template.title
            Glide.with(mContext).load(notification.thumbnail).into(ivContainer)
            // Play leaves the dialog open and passes the title, plus the notification id as
            // "videoId".
            ivPlay.setOnClickListener {
                val intent = Intent(mContext, VideoActivity::class.java)
                intent.putExtra("title",notification.template.title)
                intent.putExtra("videoId",notification.id)
                startActivity(intent)

            }

            var viewAllList = videoDialog!!.findViewById<TextView>(R.id.viewAll)
            viewAllList.setOnClickListener {
                // The dialog is dismissed before leaving. overridePendingTransition must follow
                // startActivity to animate that switch.
                videoDialog!!.dismiss()
                val intent = Intent(mContext, AllVideosActivity::class.java)
                startActivity(intent)
                activity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            videoDialog!!.show()
        }
    }

}
