/*
 * Supplies ViewPager pages, one per image string: instantiateItem inflates a data-bound page for
 * the string at that position, attaches its root to the container and returns that root as the
 * page key. isViewFromObject and destroyItem later cast that key back to ConstraintLayout.
 */
package com.selvilia.gardenize.feature_plant_identification.presentation.details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.ItemPossiblePlantImagesBinding

class PossiblePlantImagesAdapter : PagerAdapter() {

    private val items = mutableListOf<String>()

    override fun getCount() = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object` as ConstraintLayout

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ConstraintLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ItemPossiblePlantImagesBinding>(
            LayoutInflater.from(container.context),
            R.layout.item_possible_plant_images,
            container,
            false
        )
        binding.image = items[position]
        container.addView(binding.root)
        return binding.root
    }

    /**
     * Appends rather than replaces, so passing the same list twice doubles the page count;
     * notifyDataSetChanged makes the pager re-read getCount.
     */
    fun addItems(items: MutableList<String>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun getItems() = items

}
