/*
 * Binds a list of hex colour strings to cards; the selected index sits in the companion object, so
 * every adapter instance shares it, and a tap redraws the whole list to move the mark.
 */
package colorlist

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardImageBinding
import com.torreza.flashapp.ledflash.ledlight.R

/**
 * The screen-light colours ("#RRGGBB"): each a card of its colour, the selected one marked. A tap
 * selects the colour and hands it to onColorSelected.
 */
class ColorAdapter(val onColorSelected: (String) -> Unit) :
    RecyclerView.Adapter<ColorAdapter.ColorHolder>() {
    val items = ArrayList<String>()

    class ColorHolder(val binding: CardImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ColorHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_color, parent, false)
    )

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ColorHolder, position: Int) {
        val color = items[position]
        holder.binding.cardView.setCardBackgroundColor(Color.parseColor(color))
        holder.binding.imageView.isVisible = position == selectedPosition
        holder.binding.root.setOnClickListener {
            // bindingAdapterPosition is read at tap time, so the index stays right even if items
            // moved after binding.
            selectedPosition = holder.bindingAdapterPosition
            onColorSelected(color)
            // A full refresh is needed because both the old and the new selected card change their
            // mark.
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Starts at 0, so the first colour shows as selected before any tap.
         */
        var selectedPosition = 0
    }
}
