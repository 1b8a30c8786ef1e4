/*
 * Builds a two-page screen: a ViewPager with a list of followed users and a conversations list,
 * driven by a TabLayout whose custom tab views change icon and text colour on selection.
 * onCreateView fetches the activity-scoped shared view model before the base class inflates the
 * layout. onViewCreated then resolves the titles, attaches the adapter and TabLayoutMediator,
 * replaces each tab's view and styles tab 0 as selected. A selection listener sends an analytics
 * event and restyles tabs, and a true openChatTab value in the shared view model moves to the chat
 * page.
 */
package com.selvilia.gardenize.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sydalio.android.`$InternalALPlugin`
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.CustomGardenTabBinding
import com.selvilia.gardenize.databinding.FragmentGardenizersBinding
import com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel
import com.selvilia.gardenize.ui.adapter.ViewPagerFragmentAdapter
import com.selvilia.gardenize.ui.fragment.UserListFragment.UserListType.FOLLOWING
import com.selvilia.gardenize.util.Utils

class GardenizersFragment :
    BaseBindingFragment<FragmentGardenizersBinding, CommonDataMyGardenViewModel>() {
    /**
     * Filled in onViewCreated and read by getCustomTab and the mediator callback, so both must run
     * after it is assigned. Its index order must match the adapter's page order.
     */
    private lateinit var titles: Array<String>
    private lateinit var binding: FragmentGardenizersBinding
    override fun provideLayoutId(): Int = R.layout.fragment_gardenizers

    /**
     * Set from the activity's ViewModelProvider, so any fragment that requests the same class from
     * this activity gets this instance.
     */
    private var commonMyGardenVM: CommonDataMyGardenViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fetched before super.onCreateView so it already exists when onViewCreated runs.
        commonMyGardenVM =
            ViewModelProvider(requireActivity())[CommonDataMyGardenViewModel::class.java]
        val viewRoot = super.onCreateView(inflater, container, savedInstanceState)
        return viewRoot
    }

    /**
     * Lazy because requireContext() throws until the fragment is attached. Index 0 is the
     * gardenizers tab and index 1 is chat, matching titles and the page order.
     */
    private val selectedIcons by lazy {
        arrayOf(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_gardenizers_selected),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_chat_selected)
        )
    }
    private val deselectedIcons by lazy {
        arrayOf(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_gardenizers),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_chat)
        )
    }

    /**
     * Inflates a fresh tab layout on each call and starts it with the deselected icon. pos must be
     * 0 or 1, because titles and deselectedIcons hold two entries and a larger index throws.
     */
    private fun getCustomTab(pos: Int): View {
        val tabBinding = CustomGardenTabBinding.inflate(layoutInflater)
        val tabIconImageView = tabBinding.root.findViewById<ImageView>(R.id.tabIconImg)!!
        val tabTextView = tabBinding.root.findViewById<TextView>(R.id.tabTxt)!!
        tabTextView.text = titles[pos]
        tabIconImageView.setImageDrawable(deselectedIcons[pos])
        return tabBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in the lateinit field so the tab listener and the observer below can reach the
        // views later.
        binding = getBinding() as FragmentGardenizersBinding

        val visitAccounts by lazy {
            `$InternalALPlugin`.getStringNoDefaultValue(resources, R.string.gardenizers_tab_gardenizers)
        }
        val chat by lazy {
            `$InternalALPlugin`.getStringNoDefaultValue(resources, R.string.chat)
        }

        titles = arrayOf(
            visitAccounts,
            chat
        )

        // List order sets page order: position 0 is UserListFragment in FOLLOWING mode, and
        // position 1 is ConversationsFragment.
        val viewPagerAdapter by lazy {
            ViewPagerFragmentAdapter(
                getmActivity(),
                ArrayList<Fragment>().apply {
                    this.add(UserListFragment.newInstance(null, FOLLOWING, true, false))
                    this.add(ConversationsFragment.newInstance())
                } as ArrayList<Fragment>)
        }

        val selectedColor by lazy {
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimary
            )
        }
        val deselectedColor by lazy {
            ContextCompat.getColor(
                requireActivity(),
                R.color.soil
            )
        }

        binding.viewPager.adapter = viewPagerAdapter
        // attach() must run before the loop below, since getTabAt returns null until the mediator
        // has created one tab per page.
        TabLayoutMediator(binding.tabLayoutRedesign, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        // Fixed at two to match the adapter; a further page would keep the mediator's default tab
        // view.
        for (i in 0..1) {
            binding.tabLayoutRedesign.getTabAt(i)?.customView = getCustomTab(i)
        }

        // The listener is added afterwards and only reacts to changes, so the selected styling for
        // the initially selected first tab is applied by hand.
        binding.tabLayoutRedesign.getTabAt(0)?.customView?.findViewById<ImageView>(R.id.tabIconImg)
            ?.setImageDrawable(selectedIcons[0])
        binding.tabLayoutRedesign.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tabTxt)
            ?.setTextColor(selectedColor)

        binding.tabLayoutRedesign.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                sendFirebaseEvent("gardenizers_select_tab", Bundle().apply {
                    // Position 0 logs one tab name, and any other position logs "Chat".
                    this.putString("tab_name", if (tab.position == 0) "gardnizers" else "Chat")
                })
                tab.customView?.let {
                    tab.customView?.findViewById<ImageView>(R.id.tabIconImg)?.setImageDrawable(
                        tab.position.let {
                            selectedIcons[it]
                        })
                    tab.customView?.findViewById<TextView>(R.id.tabTxt)?.setTextColor(selectedColor)
                }
                // Smooth-scrolls the pager to the tapped tab's page.
                binding.viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            // Restores the deselected icon and the soil colour on the tab being left, so only one
            // tab looks selected.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<ImageView>(R.id.tabIconImg)?.setImageDrawable(
                    tab.position.let {
                        deselectedIcons[it]
                    })
                tab.customView?.findViewById<TextView>(R.id.tabTxt)?.setTextColor(deselectedColor)
            }

        })
        // Receives titles.size, which is 2, together with the same pager.
        Utils.initMagicIndicator1(
            binding.magicIndicator,
            requireActivity(),
            titles.size,
            binding.viewPager
        )
        // Switch to the chat tab when requested, then reset the request flag
        commonMyGardenVM?.let {
            // The observer is bound to the fragment view's lifecycle, so it is removed when this
            // view is destroyed.
            it.openChatTab?.observe(viewLifecycleOwner) { openChat ->
                if (openChat) {
                    // select() goes through onTabSelected, so it logs the event and restyles the
                    // tabs just like a tap.
                    binding.tabLayoutRedesign.getTabAt(1)?.select()
                    // Clearing the flag stops a later redelivery of the stored value, for example
                    // after the view is recreated, from forcing the chat page again.
                    commonMyGardenVM?.openChatTab?.value = false
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Takes no arguments; all setup happens in the lifecycle methods above.
         */
        fun newGardenizersInstance(): GardenizersFragment =
            GardenizersFragment()
    }
}
