/*
 * Lists recipe ingredients, each stored as a single '#'-joined string that the adapter splits into
 * three text fields for its row. A type string of add, edit or view controls whether the row's
 * delete icon is shown. Delete taps go back to the owning screen through onClickPosition, which
 * the owner removes from its list. One constructor takes an AddRecipeActivity as both context and
 * listener, and the other takes any Context with an AddRecipeFr as the listener.
 */
package com.quavaRia.quavaRia.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.ui.activity.AddRecipeActivity
import com.quavaRia.quavaRia.ui.fragments.addRecipe.AddRecipeFr

class IngrdientAdapter : RecyclerView.Adapter<IngrdientAdapter.ViewHolder>
{
    private lateinit  var mContext:Context
    private lateinit  var arrayList:ArrayList<String>
    private lateinit  var mOnClickPosition : onClickPosition
    /**
     * Compared case-insensitively in onBindViewHolder, so "Add" and "ADD" behave the same way.
     */
    private  lateinit var type:String
    constructor(
        activity: AddRecipeActivity,
        ingredients: ArrayList<String>,
        addRecipeActivity: AddRecipeActivity,
        viewType:String
    ) : super() {
        this.mContext = activity
        this.arrayList = ingredients
        this.mOnClickPosition= addRecipeActivity
        this.type=viewType
    }

    constructor(
        activity: Context,
        ingredients: ArrayList<String>,
        addRecipeActivity: AddRecipeFr,
        viewType:String
    ) : super() {
        this.mContext = activity
        this.arrayList = ingredients
        this.mOnClickPosition= addRecipeActivity
        this.type=viewType
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view=  LayoutInflater.from(mContext).inflate(R.layout.item_recipe_qty,parent,false)
        return  ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val ans=arrayList.get(position)
        // Each entry holds three '#'-separated parts
        val parts=ans.split(Regex("#"),0).toTypedArray()

        val qty=parts[0]
        val q=parts[1]
        val desc=parts[2]

        holder.tv1.text=qty
        holder.tv2.text=q
        holder.tv3.text=desc

        if(type.equals("add",true)){
            holder.mImageViewDelete.visibility=View.VISIBLE
        } else if(type.equals("edit",true)){
            holder.mImageViewDelete.visibility=View.VISIBLE
        } else if(type.equals("view",true)){
            // INVISIBLE keeps the icon's space, so rows line up the same way in every mode. A type
            // other than the three listed leaves the visibility the recycled or inflated view
            // already has.
            holder.mImageViewDelete.visibility=View.INVISIBLE
        }


        holder.mImageViewDelete.setOnClickListener {
            // Reads the row's position at tap time rather than at bind time, so the index is still
            // correct after earlier rows have been removed.
            mOnClickPosition.deleteIngrideint(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {

        return arrayList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        var tv1:TextView=itemView.findViewById(R.id.tv1)
        var tv2:TextView=itemView.findViewById(R.id.tv2)
        var tv3:TextView=itemView.findViewById(R.id.tv3)
        val mImageViewDelete: ImageView =itemView.findViewById(R.id.iv_delete_ingredient)
    }


    interface onClickPosition
    {
        fun deleteIngrideint(pos:Int)
        fun onclick(text:String)
    }
}
