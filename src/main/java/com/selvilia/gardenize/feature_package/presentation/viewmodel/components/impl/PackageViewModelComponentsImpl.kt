/*
 * Supplies the package feature's dependencies: the Api comes from ApiClient.provideApi, and the
 * repository wraps whichever Api it is handed in a PackageRepositoryImpl.
 */
package com.selvilia.gardenize.feature_package.presentation.viewmodel.components.impl

import com.selvilia.gardenize.core.data.remote.Api
import com.selvilia.gardenize.core.data.remote.ApiClient
import com.selvilia.gardenize.feature_package.data.repository.PackageRepositoryImpl
import com.selvilia.gardenize.feature_package.domain.repository.PackageRepository
import com.selvilia.gardenize.feature_package.presentation.viewmodel.components.PackageViewModelComponents

class PackageViewModelComponentsImpl : PackageViewModelComponents {
    override fun provideApi() = ApiClient.provideApi()
    /**
     * Builds a new repository on every call; passing it the result of provideApi links the two.
     */
    override fun providePackageRepository(api: Api): PackageRepository = PackageRepositoryImpl(api)
}
