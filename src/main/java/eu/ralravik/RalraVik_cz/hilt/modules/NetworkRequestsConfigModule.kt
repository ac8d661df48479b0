package eu.ralravik.RalraVik_cz.hilt.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.utils.PackageVersion
import eu.ralravik.network.PackageVersionNameProvider
import eu.ralravik.network.RequestCountListener

@Module
@InstallIn(SingletonComponent::class)
class NetworkRequestsConfigModule {

    @Provides
    fun providePackageVersionNameProvider(packageVersion: PackageVersion): PackageVersionNameProvider {
        return object : PackageVersionNameProvider {
            /**
             * Reads packageVersion.name on every call, not once at creation.
             */
            override fun get(): String {
                return packageVersion.name
            }
        }
    }

    @Provides
    fun provideRequestCountListener(): RequestCountListener {
        return object : RequestCountListener {
            private var lastRequestCount = 0

            override fun onRequestCountChange(requestCount: Int) {
                // Every network request bumps the shared debug counter, which is reached
                // statically rather than injected. A request raises the in-flight count when it
                // starts and lowers it when it ends, so only a rise counts.
                if (requestCount > lastRequestCount) DebugInfo.instance.incrementNumberOfRequests()
                lastRequestCount = requestCount
            }
        }
    }
}
