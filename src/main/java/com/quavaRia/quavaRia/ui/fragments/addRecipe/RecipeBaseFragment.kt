/*
 * Hosts a single RecipeFragment inside a view pager and passes list refresh requests on to it.
 * initUi must run first, because it creates the binding and the adapter that setupViewPager and
 * the pager rely on. The companion object holds one shared instance, which newInstance hands out.
 */
package com.quavaRia.quavaRia.ui.fragments.addRecipe

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

import com.app.basestructure.base.BaseFragment
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.CommonFragmentAdapter
import com.quavaRia.quavaRia.databinding.RecipeBaseFrBinding
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.RecipeFragment

class RecipeBaseFragment : BaseFragment() {
    var binding: RecipeBaseFrBinding? = null
    var adapter: CommonFragmentAdapter? = null
    private val itemList = ArrayList<String>()

    /**
     * Created together with this fragment. The same object is added to the pager and receives
     * every refreshListStylist call.
     */
    var recipeFragment = RecipeFragment()


    override fun initUi() {
        binding = viewDataBinding as RecipeBaseFrBinding
        // Uses the activity's fragment manager. The activity!! throws if this runs while the
        // fragment is detached.
        adapter = CommonFragmentAdapter(activity!!.supportFragmentManager)
        setupViewPager(recipeFragment)
    }

    /**
     * Each call appends the fragment with an empty title and reattaches the adapter. It throws if
     * initUi has not yet set the binding and adapter.
     */
    fun setupViewPager(fragment: Fragment?) {
        adapter!!.addFragment(fragment!!, "")
        binding!!.pagerRecipe.adapter = adapter
        adapter!!.notifyDataSetChanged()
    }



    override fun onClick(view: View) {

    }

    override fun getLayoutById(): Int {
        return R.layout.recipe_base_fr
    }

    companion object {

        private var myFragment: RecipeBaseFragment? = null

        fun getMyFragment(): RecipeBaseFragment? {
            return myFragment
        }

        fun setMyFragment(myFragment: RecipeBaseFragment?) {
            this.myFragment = myFragment
        }

        // Reuses a single shared instance
        fun newInstance(): RecipeBaseFragment? {
            // Created lazily on the first call. Later calls return that same object until
            // setMyFragment replaces or clears it.
            if (getMyFragment() == null) setMyFragment(RecipeBaseFragment())

            return getMyFragment()
        }
    }

    fun refreshListStylist(context: Context?, currDate: String?, title: String?, searchKeyWord: String?){
        // Calls made before attach or after detach are dropped without any effect.
        if (!isAdded){
            return
        }
        recipeFragment.refreshListStylist(context, currDate, title, searchKeyWord)
    }

}
