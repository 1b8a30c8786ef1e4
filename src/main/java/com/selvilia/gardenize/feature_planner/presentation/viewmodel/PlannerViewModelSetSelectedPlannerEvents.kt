/*
 * Treats two planner events as the same selection when their ids match, ignoring all other fields.
 */
package com.selvilia.gardenize.feature_planner.presentation.viewmodel

import com.selvilia.gardenize.feature_planner.domain.model.Planner

internal fun isSelectedPlannerEvent(selectedPlannerEvent: Planner.PlannerEvent, plannerEvent: Planner.PlannerEvent) = plannerEvent.id == selectedPlannerEvent.id
