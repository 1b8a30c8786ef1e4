package com.selvilia.gardenize.ui.listeners;

import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.ui.adapter.AreasAdapter;
import com.selvilia.gardenize.ui.adapter.EventsAdapter;
import com.selvilia.gardenize.ui.adapter.PlantsAdapter;
import com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter;
import com.selvilia.gardenize.ui.fragment.PremiumFragment;

/**
 * Interface for clicks on the element in a my garden feature.
 */
public interface MyGardenClickListener {
    /**
     * OnAreaClick listener.
     *
     * @param adapter specified adapter
     * @param index   specified index
     * @param area    specified area
     */
    void onAreaClicked(AreasAdapter adapter, int index, Area area);

    /**
     * OnAreaClick listener.
     *
     * @param adapter specified adapter
     * @param index   specified index
     * @param area    specified area
     */
    void onAreaClicked(PlantsAreasAdapter adapter, int index, Area area);

    /**
     * OnAreaClick listener.
     *
     * @param area specified area
     */
    void onAreaClicked(Area area);

    /**
     * Area click overload that also carries the item's position, so the receiver can refresh or
     * locate that row without an adapter reference.
     */
    void onAreaClicked(Area area, int position);

    /**
     * Separate from onAreaClicked(Area); implementers must provide both, and callers choose which
     * one fires.
     */
    void onAreaClick(Area area);

    /**
     * OnPlantClick listener.
     *
     * @param adapter specified adapter
     * @param index   specified index
     * @param plant   specified plant
     */

    void onPlantClicked(PlantsAdapter adapter, int index, Plant plant);

    /**
     * OnEventClick listener.
     *
     * @param adapter specified adapter
     * @param index   specified index
     * @param event   specified event
     */
    void onEventClick(EventsAdapter adapter, int index, Event event);

    /**
     * OnEventParent click listener.
     *
     * @param id   specified id
     * @param name specified name
     */
    void OnEventParentClickListener(int id, Event name);

    /**
     * OnPlantClick listener
     *
     * @param plant specified plant
     */
    void onPlantClicked(Plant plant);

    /**
     * OnPlantClick listener
     *
     * @param plant specified plant
     */
    void onPlantClicked(Plant plant, int position);

    /**
     * OnAddAreaClick listener
     */
    void onAddAreaClick();

    /**
     * OnAddEventClick listener
     */
    void onAddEventClick();

    /**
     * OnAddPlantByPlantDataBase click listener
     */
    void onAddPlantByPlantDatabase();

    /**
     * OnAddPlantByPlantIdentification click listener
     */
    void onAddPlantByPlantIdentification();

    /**
     * OnAddPlantManually click listener
     */
    void onAddPlantManually();

    /**
     * OnDelete click listener
     */
    void onDeleteClick();

    /**
     * onEvent click listener
     *
     * @param event specified event
     */
    void onEventClick(Event event);

    /**
     * OnEvent parent click listener
     *
     * @param event specified event
     */
    void OnEventParentClickListener(Event event);

    /**
     * OnShare click listener
     */
    void onShareClick();

    /**
     * OnEdit click listener
     */
    void onEditClick();

    /**
     * OnInfo click listener
     */
    void onInfoClick();

    /**
     * OnClone click listener
     */
    void onCloneClick();

    /**
     * OnCopyPlant click listener
     */
    void onCopyPlantClick();

    /**
     * OnSupplierLogo click listener
     */
    void onSupplierLogoClick();

    /**
     * OnHelp open help page, with optional internal flag as parameter
     */
    void onViewHelpPage(String url, boolean internal);

    /**
     * Add photo listener
     */
    void onAddPhoto();

    /**
     * Reports a toggle on an event's marked state; isMarked is the new state to apply, not the old
     * one.
     */
    void onMarkEvent(Event event, boolean isMarked);

    /**
     * Delivers a media item for the slot at the given position in the list that asked for it.
     */
    void onMediaReceived(Media media, int position);

    /**
     * Opens the premium screen without naming an entry point; the overload below lets the caller
     * pass the mode to show.
     */
    void openPremiumView();

    /**
     * entryPoint tells the premium screen which feature led the user there.
     */
    void openPremiumView(PremiumFragment.Mode entryPoint);

    /**
     * Show progress bar listener
     */
    void showProgress();

    /**
     * Dismiss progress bar listener
     */
    void dismissProgress();
}
