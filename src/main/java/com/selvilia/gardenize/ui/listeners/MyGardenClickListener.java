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
    default void onAreaClicked(AreasAdapter adapter, int index, Area area) { }

    /**
     * OnAreaClick listener.
     *
     * @param adapter specified adapter
     * @param index   specified index
     * @param area    specified area
     */
    default void onAreaClicked(PlantsAreasAdapter adapter, int index, Area area) { }

    /**
     * OnAreaClick listener.
     *
     * @param area specified area
     */
    default void onAreaClicked(Area area) { }

    /**
     * Area click overload that also carries the item's position, so the receiver can refresh or
     * locate that row without an adapter reference.
     */
    default void onAreaClicked(Area area, int position) { }

    /**
     * Separate from onAreaClicked(Area); implementers must provide both, and callers choose which
     * one fires.
     */
    default void onAreaClick(Area area) { }

    /**
     * OnPlantClick listener.
     *
     * @param adapter specified adapter
     * @param index   specified index
     * @param plant   specified plant
     */

    default void onPlantClicked(PlantsAdapter adapter, int index, Plant plant) { }

    /**
     * OnEventClick listener.
     *
     * @param adapter specified adapter
     * @param index   specified index
     * @param event   specified event
     */
    default void onEventClick(EventsAdapter adapter, int index, Event event) { }

    /**
     * OnEventParent click listener.
     *
     * @param id   specified id
     * @param name specified name
     */
    default void OnEventParentClickListener(int id, Event name) { }

    /**
     * OnPlantClick listener
     *
     * @param plant specified plant
     */
    default void onPlantClicked(Plant plant) { }

    /**
     * OnPlantClick listener
     *
     * @param plant specified plant
     */
    default void onPlantClicked(Plant plant, int position) { }

    /**
     * OnAddAreaClick listener
     */
    default void onAddAreaClick() { }

    /**
     * OnAddEventClick listener
     */
    default void onAddEventClick() { }

    /**
     * OnAddPlantByPlantDataBase click listener
     */
    default void onAddPlantByPlantDatabase() { }

    /**
     * OnAddPlantByPlantIdentification click listener
     */
    default void onAddPlantByPlantIdentification() { }

    /**
     * OnAddPlantManually click listener
     */
    default void onAddPlantManually() { }

    /**
     * OnDelete click listener
     */
    default void onDeleteClick() { }

    /**
     * onEvent click listener
     *
     * @param event specified event
     */
    default void onEventClick(Event event) { }

    /**
     * OnEvent parent click listener
     *
     * @param event specified event
     */
    default void OnEventParentClickListener(Event event) { }

    /**
     * OnShare click listener
     */
    default void onShareClick() { }

    /**
     * OnEdit click listener
     */
    default void onEditClick() { }

    /**
     * OnInfo click listener
     */
    default void onInfoClick() { }

    /**
     * OnClone click listener
     */
    default void onCloneClick() { }

    /**
     * OnCopyPlant click listener
     */
    default void onCopyPlantClick() { }

    /**
     * OnSupplierLogo click listener
     */
    default void onSupplierLogoClick() { }

    /**
     * OnHelp open help page, with optional internal flag as parameter
     */
    default void onViewHelpPage(String url, boolean internal) { }

    /**
     * Add photo listener
     */
    default void onAddPhoto() { }

    /**
     * Reports a toggle on an event's marked state; isMarked is the new state to apply, not the old
     * one.
     */
    default void onMarkEvent(Event event, boolean isMarked) { }

    /**
     * Delivers a media item for the slot at the given position in the list that asked for it.
     */
    default void onMediaReceived(Media media, int position) { }

    /**
     * Opens the premium screen without naming an entry point; the overload below lets the caller
     * pass the mode to show.
     */
    default void openPremiumView() { }

    /**
     * entryPoint tells the premium screen which feature led the user there.
     */
    default void openPremiumView(PremiumFragment.Mode entryPoint) { }

    /**
     * Show progress bar listener
     */
    default void showProgress() { }

    /**
     * Dismiss progress bar listener
     */
    default void dismissProgress() { }
}
