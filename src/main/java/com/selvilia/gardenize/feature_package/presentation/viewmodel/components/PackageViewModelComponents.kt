/*
 * Declares the two factories a package view model needs: an Api, then a repository built on that
 * Api, so the Api comes first.
 */
package com.selvilia.gardenize.feature_package.presentation.viewmodel.components

import com.selvilia.gardenize.core.data.remote.Api
import com.selvilia.gardenize.feature_package.domain.repository.PackageRepository

/**
 * PackageViewModelComponents provides the components required by the PackageViewModel.
 */
interface PackageViewModelComponents {
    fun provideApi(): Api
    fun providePackageRepository(api: Api): PackageRepository
}
