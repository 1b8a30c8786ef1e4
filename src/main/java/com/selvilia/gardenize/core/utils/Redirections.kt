package com.selvilia.gardenize.core.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import com.selvilia.gardenize.R
import com.selvilia.gardenize.feature_plant_identification.presentation.PlantIdentificationActivity
import com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel
import com.selvilia.gardenize.ui.activity.EditAreaActivity
import com.selvilia.gardenize.ui.activity.EditEventActivity
import com.selvilia.gardenize.ui.activity.EditPlantActivity
import com.selvilia.gardenize.ui.activity.UserListActivity
import com.selvilia.gardenize.ui.activity.WebViewActivity
import com.selvilia.gardenize.ui.fragment.UserListFragment
import com.selvilia.gardenize.util.GardenizeApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object Redirections {
    /**
     * Handles redirection logic for different deep link slugs in the context of managing
     * pre-populated events and activities within the application.
     *
     * @param context        The application context used to start activities and handle actions.
     * @param deepLinkSlug   The deep link slug specifying the target redirection.
     * @param commonViewModel The ViewModel responsible for managing the my garden screen's data and actions.
     *
     * This function navigates to different screens (Activities) or performs specific actions
     * based on the provided deep link slug. It handles various redirection cases, such as
     * navigating to different tabs, opening activities for new events, plants, areas, or user lists,
     * and managing special plant database redirection.
     */
    fun managePrePopulatedEventsRedirections(context: Context, deepLinkSlug : String, commonViewModel: CommonDataMyGardenViewModel){
        // An unknown slug matches no branch and does nothing.
        when (deepLinkSlug) {
            "my_garden" -> {commonViewModel.setHomeTab(R.id.my_garden)}
            "plantid" -> {
                // The My Garden tab is set before plant identification is opened, so going back
                // lands on that tab.
                commonViewModel.setHomeTab(R.id.my_garden)
                val gardenIntent = Intent(context, PlantIdentificationActivity::class.java)
                context.startActivity(gardenIntent)
            }
            "profile" -> {commonViewModel.setHomeTab(R.id.my_profile)}
            "new_event" -> {context.startActivity(Intent(context, EditEventActivity::class.java))}
            "new_plant" -> {context.startActivity(Intent(context, EditPlantActivity::class.java))}
            "new_area" -> {context.startActivity(Intent(context, EditAreaActivity::class.java))}
            "discover_gardenizers" ->
                context.startActivity(UserListActivity.getIntent(
                    GardenizeApplication.getUserIdNew(context), UserListFragment.UserListType.DISCOVER))
            "plant_database" -> {
                // The EXTRA_PLANT_DATABASE key must match the one EditPlantActivity reads, or that
                // screen opens as a plain new plant.
                context.startActivity(Intent(context, EditPlantActivity::class.java).putExtra("EXTRA_PLANT_DATABASE",true))
            }
        }
    }
    fun manageInspirationFeedRedirection(context: Context,link : String?,commonViewModel: CommonDataMyGardenViewModel){
        // This scope is not tied to any lifecycle, so the coroutine still runs after the caller is
        // gone. Work runs on the main thread because it touches UI and starts activities.
        CoroutineScope(Dispatchers.Main).launch {
            // The 500 ms wait lets the host screen settle before the tab is switched and the web
            // view is opened.
            delay(500)
            commonViewModel.setHomeTab(R.id.inspiration)
            // A null or empty link only switches to the inspiration tab and opens nothing.
            if(!link.isNullOrEmpty()) {
                try {
                    val gardenIntent = Intent(context, WebViewActivity::class.java)
                    gardenIntent.putExtra("url",link)
                    context.startActivity(gardenIntent)
                } catch (e: Exception) {
                    // Starting the activity can fail, for example from a non-activity context. The
                    // error is logged and not rethrown, and the tab switch has already happened.
                    Log.e("manageInspirationFeedRedirection",e.message,e)
                }
            }
        }
    }
    fun managePlantIdentificationRedirection(context: Context,commonViewModel: CommonDataMyGardenViewModel){
        CoroutineScope(Dispatchers.Main).launch {
            // This uses a shorter 100 ms wait before switching tabs and opening identification.
            delay(100)
            commonViewModel.setHomeTab(R.id.my_garden)
            val gardenIntent = Intent(context, PlantIdentificationActivity::class.java)
            context.startActivity(gardenIntent)
        }
    }
}
