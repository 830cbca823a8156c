package com.alrovik.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.alrovik.data.model.SavedCard
import com.alrovik.databinding.ItemSavedCardUiBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener

/** The saved cards as card pictures in a pager; "remove" asks the caller to delete the card. [type] as in [SavedCardsAdapter]. */
class SaveCardsUIViewPagerAdapter(
    private val context: Context,
    private val cards: ArrayList<SavedCard>,
    private val type: Int,
    private val onDelete: RecyclerViewItemClickListener
) : PagerAdapter() {

    override fun getCount() = cards.size

    override fun isViewFromObject(view: View, page: Any) = view === page

    // Pages are rebuilt on every change of the shared list.
    override fun getItemPosition(page: Any) = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val card = cards[position]
        // attachToRoot true adds the page to the pager here, as instantiateItem must; binding.root
        // is still the page itself.
        val binding = ItemSavedCardUiBinding.inflate(LayoutInflater.from(context), container, true)
        // E.g. card_number "4242" shows as "**** **** **** 4242".
        binding.tvCardNumber.text = "**** **** **** ${card.card_number}"
        binding.tvCardHolder.text = card.card_holder ?: ""
        // A four-digit year keeps only its last two digits after the month.
        binding.tvCardExpiry.text = "${card.exp_month}/${card.exp_year?.takeLast(2)}"
        // position is the page's index at creation; pages are rebuilt on every change, so it stays
        // current.
        binding.tvRemove.setOnClickListener { onDelete.onItemClick(position, card) }
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }
}
