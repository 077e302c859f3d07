/*
 * Binds each position straight from items. The adapter itself never changes selected or notifies,
 * so whoever handles onClick must update items and refresh the list.
 */
package languagescreen

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LanguageSelectItemBinding
import androidx.databinding.DataBindingUtil
import com.torreza.flashapp.ledflash.ledlight.R

/** Rows of the language list: flag, name and a radio showing the selection; a tap reports the item. */
class LanguageAdapter(val context: Context, val onClick: (LanguageItem) -> Unit) :
    RecyclerView.Adapter<LanguageAdapter.Holder>() {
    val items: MutableList<LanguageItem> = ArrayList()

    class Holder(val binding: LanguageSelectItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Inflated against the parent without attaching, so the row gets RecyclerView layout
        // params.
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_language, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.titleView.text = item.name
        holder.binding.avatarView.setImageResource(item.flag)
        holder.binding.radioButton.isChecked = item.selected
        // Listeners are set again on every bind because holders are reused; the radio gets its own
        // listener so that its tap also reports the item.
        holder.binding.root.setOnClickListener { onClick(item) }
        holder.binding.radioButton.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
