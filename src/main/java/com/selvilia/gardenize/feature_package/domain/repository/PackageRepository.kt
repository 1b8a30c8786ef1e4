/*
 * Declares three package operations: loading a Package by id and type with a flag for the free
 * package, assigning a package by id with a boolean outcome, and taking profile answers as a
 * function that yields a map when called.
 */
package com.selvilia.gardenize.feature_package.domain.repository

import com.selvilia.gardenize.feature_package.domain.model.Package

interface PackageRepository {
    suspend fun getPackage(id: Int, type: Int, shouldGetFreePackage: Boolean): Package
    suspend fun assignPackageById(id: Int): Boolean
    fun setProfileAnswersMap(profileAnswersMap: () -> HashMap<String, Any>)
}
