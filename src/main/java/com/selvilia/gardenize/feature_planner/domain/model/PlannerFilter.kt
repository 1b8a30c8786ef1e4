/*
 * Pairs a list of Planner.PlannerEvent values with a flag for hiding completed entries.
 */
package com.selvilia.gardenize.feature_planner.domain.model

data class PlannerFilter(
    val plannerEvents: List<Planner.PlannerEvent>,
    val shouldHideCompleted: Boolean
)
