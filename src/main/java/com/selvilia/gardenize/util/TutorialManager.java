/*
 * Tracks one app-wide tutorial step, persisted as an enum name under KEY_TUTORIAL_STATE so it
 * survives restarts, and notifies registered listeners whenever the step changes. Callers start it
 * with activate, advance it with finishState(current step), jump back with returnToState, or end
 * it with stop. finishState picks the next step from one of two fixed sequences, a short social
 * path or a full plant path, depending on the show_social_dialog preference. Reaching the end of
 * either sequence sets the state to null, which isActive reports as inactive.
 */
package com.selvilia.gardenize.util;

import java.util.ArrayList;
import java.util.List;

public class TutorialManager {
    public enum State {
        DIALOG,
        PROFILE_PRIVACY,
        CREATE_PLANT,
        PLANT_ADD_PHOTO,
        PLANT_FAVORITE_PHOTO,
        PLANT_VIEW,
        PLANT_EDIT,
        PLANT_EDIT_PHOTO,
        FOLLOWING_TAB,
        DISCOVER_PEOPLE;
    }

    public interface TutorialListener {
        void onStateChanged(State prevState, State newState);
    }

    /**
     * null means no tutorial is running; finishState and returnToState do nothing while it is
     * null.
     */
    private State state;
    private List<TutorialListener> listeners;
    private static TutorialManager instance;

    private TutorialManager() {
        // A stored name that is not a State constant makes valueOf throw when the singleton is
        // first built.
        String state = SharedPreferencesUtils.getPrefString("KEY_TUTORIAL_STATE", GardenizeApplication.getContext());
        this.state = null;
        if (state != null) {
            this.state = State.valueOf(state);
        }

        listeners = new ArrayList<>();
    }

    /**
     * Full path: DIALOG, PROFILE_PRIVACY, CREATE_PLANT, the five plant steps, FOLLOWING_TAB,
     * DISCOVER_PEOPLE. DISCOVER_PEOPLE falls to default and returns null, which ends the tutorial.
     */
    private State getFullState(State state) {
        switch (state) {
            case DIALOG: return State.PROFILE_PRIVACY;
            case PROFILE_PRIVACY: return State.CREATE_PLANT;
            case FOLLOWING_TAB: return State.DISCOVER_PEOPLE;
            case CREATE_PLANT: return State.PLANT_ADD_PHOTO;
            case PLANT_ADD_PHOTO: return State.PLANT_FAVORITE_PHOTO;
            case PLANT_FAVORITE_PHOTO: return State.PLANT_VIEW;
            case PLANT_VIEW: return State.PLANT_EDIT;
            case PLANT_EDIT: return State.PLANT_EDIT_PHOTO;
            case PLANT_EDIT_PHOTO: return State.FOLLOWING_TAB;
            default:
                return null;
        }
    }

    public static TutorialManager getInstance() {
        if (instance == null) {
            instance = new TutorialManager();
        }

        return instance;
    }

    /**
     * The social path skips the plant steps: DIALOG, PROFILE_PRIVACY, FOLLOWING_TAB,
     * DISCOVER_PEOPLE, then null. Any plant step also maps to null here.
     */
    private State getSocialState(State state) {
        switch (state) {
            case DIALOG: return State.PROFILE_PRIVACY;
            case PROFILE_PRIVACY: return State.FOLLOWING_TAB;
            case FOLLOWING_TAB: return State.DISCOVER_PEOPLE;
            default:
                return null;
        }
    }

    public void finishState(State state) {
        // Only the step currently shown may finish, so a stale or repeated call for an earlier
        // step is ignored.
        if (this.state == null || state == null || this.state != state) {
            return;
        }

        State newState;
        if (SharedPreferencesUtils.getPrefBoolean("show_social_dialog")) {
            newState = getSocialState(state);
        } else {
            newState = getFullState(state);
        }

        State prevState = this.state;
        this.state = newState;
        SharedPreferencesUtils.putPrefString("KEY_TUTORIAL_STATE", newState != null ? newState.toString() : null, GardenizeApplication.getContext());
        // Ending the tutorial also clears the social flag, so a later activate follows the full
        // path unless the flag is set again.
        if (this.state == null) {
            SharedPreferencesUtils.putPrefBoolean("show_social_dialog", false);
        }

        // Listeners are called synchronously in registration order, after the new state is stored
        // and persisted.
        for (TutorialListener listener : listeners) {
            listener.onStateChanged(prevState, newState);
        }
    }

    public void returnToState(State state) {
        if (this.state == null || state == null || this.state == state) {
            return;
        }

        State prevState = this.state;
        this.state = state;
        SharedPreferencesUtils.putPrefString("KEY_TUTORIAL_STATE", state.toString(), GardenizeApplication.getContext());
        for (TutorialListener listener : listeners) {
            listener.onStateChanged(prevState, state);
        }
    }

    /**
     * Unlike finishState and returnToState, stop does not notify listeners.
     */
    public void stop() {
        state = null;
        SharedPreferencesUtils.putPrefString("KEY_TUTORIAL_STATE", null, GardenizeApplication.getContext());
        SharedPreferencesUtils.putPrefBoolean("show_social_dialog", false);
    }

    /**
     * Only the in-memory state changes here; the persisted value is first written by the next
     * transition.
     */
    public void activate() {
        state = State.DIALOG;
    }

    public void addListener(TutorialListener listener) {
        listeners.add(listener);
    }

    public boolean isActive() {
        return state != null;
    }

    /**
     * Passing null returns true exactly when no tutorial is active.
     */
    public boolean isState(State state) {
        return this.state == state;
    }

    public void removeListener(TutorialListener listener) {
        listeners.remove(listener);
    }

    public boolean showSocialDialog() {
        return SharedPreferencesUtils.getPrefBoolean("show_social_dialog") && isState(State.DIALOG);
    }
}
