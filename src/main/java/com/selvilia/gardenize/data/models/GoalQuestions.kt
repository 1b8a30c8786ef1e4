/*
 * Mutable holder of three nullable lists, each null until set or filled by Gson.
 */
package com.selvilia.gardenize.data.models

import com.google.gson.annotations.Expose

class GoalQuestions {

    @Expose()
    var goals: List<Goal>? = null

    @Expose()
    var ambitions: List<Ambition>? = null

    @Expose()
    var gardenAreas: List<GardenArea>? = null

}
