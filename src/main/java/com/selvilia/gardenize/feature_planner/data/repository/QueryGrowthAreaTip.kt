/*
 * Exposes the repository's growth-area tip lookup as a query.
 */
package com.selvilia.gardenize.feature_planner.data.repository

import com.selvilia.gardenize.feature_planner.domain.model.Planner
import com.selvilia.gardenize.feature_planner.domain.model.params.GrowthAreaTipRequest

/**
 * Returns the pair from getGrowthAreaTip unchanged, and the tip, the growth area or both may be
 * null.
 */
private suspend fun PlannerRepositoryImpl.queryGrowthAreaTip(
    request: GrowthAreaTipRequest
): Pair<Planner.Tip?, Planner.GrowthArea?> =
    getGrowthAreaTip(request)
