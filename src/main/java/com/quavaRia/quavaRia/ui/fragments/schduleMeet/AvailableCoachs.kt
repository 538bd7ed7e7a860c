/*
 * Fragment that requests the clinic-and-coach list when its UI is set up and shows it in an
 * expandable list grouped by clinic. The network result arrives in getApiResponse, which stores
 * the list, installs AdapterClinicCoach and expands every group, or shows the empty-state text
 * when the list is empty. Tapping a coach row opens AvailableSlots for that provider and its
 * clinic, read from the stored list, so child clicks depend on the response having arrived first.
 */
package com.quavaRia.quavaRia.ui.fragments.schduleMeet

import android.view.View
import android.widget.ListAdapter
import com.app.basestructure.base.BaseFragment
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.scheduleMeeting.AdapterClinicCoach
import com.quavaRia.quavaRia.databinding.FragmentAvailableCoachsBinding
import com.quavaRia.quavaRia.network.ApiCallBack
import com.quavaRia.quavaRia.network.ApiConstant
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback
import com.quavaRia.quavaRia.pojo.ClinicAndCoachListModel
import com.quavaRia.quavaRia.utils.FragmentTransactions

class AvailableCoachs : BaseFragment(), ApiResponseErrorCallback {

    /**
     * Holds the latest API response, and child clicks index into it as
     * list[group].providers[child].
     */
    private var list: ArrayList<ClinicAndCoachListModel>? = null
    private lateinit var binding: FragmentAvailableCoachsBinding

    override fun getLayoutById(): Int = R.layout.fragment_available_coachs

    override fun initUi() {
        binding = viewDataBinding as FragmentAvailableCoachsBinding

        ApiConstant.API_INTERFACE.getClinicAndCoach().enqueue(
            ApiCallBack(
                mContext,
                this@AvailableCoachs,
                1234,
                true
            )
        )

        binding.recyclerCoaches.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->


            FragmentTransactions.replaceFragmnet(mContext, AvailableSlots(list?.get(groupPosition)?.providers?.get(childPosition)!!,list?.get(groupPosition)!!), "", R.id.fragment_container, true)
            // Returning false reports that this listener did not consume the click.
            return@setOnChildClickListener false
        }
    }

    override fun getApiResponse(`object`: Any?, type: Int) {

        list = `object` as ArrayList<ClinicAndCoachListModel>

        if (list!!.size > 0) {

            binding.recyclerCoaches.setAdapter(AdapterClinicCoach(mContext, list))
            binding.recyclerCoaches.visibility = View.VISIBLE
            binding.tvNoCoach.visibility = View.GONE

            expandAll()


        } else {
            binding.recyclerCoaches.visibility = View.GONE
            binding.tvNoCoach.visibility = View.VISIBLE
        }
    }

    private fun expandAll() {
        val ma: ListAdapter = binding.recyclerCoaches.getAdapter()
        val len: Int = ma.getCount()
        // len is read once before any group is expanded. While every group is still collapsed, the
        // flat adapter count equals the group count, so 3 clinics give len 3 and groups 0 to 2 are
        // expanded.
        for (i in 0 until len) binding.recyclerCoaches.expandGroup(
            i
        )
    }

    override fun getApiError(t: Throwable?, type: Int) {

    }

    override fun onClick(v: View?) {
    }
}
