/*
 * Shows a list of batches in a RecyclerView, each row giving a batch name and an on/off switch.
 * The adapter keeps its own copy of the list, which setItems replaces in full, and hands its
 * optional callback to each view holder at bind time. Row clicks and switch toggles go to that
 * callback. Call setCallback before rows bind, since bound rows keep the callback they were given.
 */
package batchprogress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.mark.ycxtg.R

class BatchProgressAdapter(private val showDetails: Boolean) :
    RecyclerView.Adapter<BatchProgressViewHolder>() {
    private val items = ArrayList<BatchProgressModel>(0)
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        // When the callback is null, clicks and toggles on this row do nothing.
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(view, showDetails)
    }
    
    private var callback: Callback? = null
    fun setItems(items: ArrayList<BatchProgressModel>) {
        // The items are copied, so later changes to the caller's list don't reach the adapter
        // until setItems is called again.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }


    interface Callback {
        fun onBatchSelected(batchId:Int,batchName:String,position:Int,type:String)
        fun onStatusChanged(status:Boolean,message:String)
    }
}

class BatchProgressViewHolder(view: View, private val showDetails: Boolean) : RecyclerView.ViewHolder(view) {
    private val tvBatchName = view.requireViewById<TextView>(R.id.tv_batch_name)
    private val swStatus = view.requireViewById<Switch>(R.id.sw_status)

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.Callback?) {
        // For example, batchName "Physics" with progress 40 shows "Physics 40%".
        tvBatchName.text = if (showDetails) "${item.batchName} ${item.progress}%" else item.batchName
        itemView.setOnClickListener {
            callback?.onBatchSelected(item.batchId, item.batchName, bindingAdapterPosition, item.type)
        }
        // The listener is cleared first so that setting isChecked on a recycled row doesn't report
        // a status change for the item it showed before.
        swStatus.setOnCheckedChangeListener(null)
        swStatus.isChecked = item.status
        // The batch name is passed as the message argument.
        swStatus.setOnCheckedChangeListener { _, isChecked -> callback?.onStatusChanged(isChecked, item.batchName) }
    }
}
