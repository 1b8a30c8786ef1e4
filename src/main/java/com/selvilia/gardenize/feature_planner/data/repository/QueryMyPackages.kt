/*
 * Queries the packages by delegating to getMyPackages and returning its list unchanged.
 */
package com.selvilia.gardenize.feature_planner.data.repository

import com.selvilia.gardenize.feature_planner.domain.model.Planner

private suspend fun PlannerRepositoryImpl.queryMyPackages(): List<Planner.MyPackage> = getMyPackages()
