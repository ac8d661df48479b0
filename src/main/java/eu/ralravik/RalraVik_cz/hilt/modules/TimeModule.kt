/*
 * Supplies the app's time services to Hilt, built on the ServerTime object and the shared
 * library's time classes. Server time comes in through the TimeSynchronizer, which writes it to
 * ServerTime and passes the offset from the device clock to SharedlibInit. The CurrentTime and
 * Calendar bindings then read ServerTime, while TimeProvider reads through TimeFactory. No method
 * here is scoped, so each injection calls it again; several return Kotlin objects or getInstance()
 * results, while the Calendar and the anonymous objects are built new each time.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import eu.ralravik.core.TimeProvider
import eu.ralravik.multiplatform.time.CurrentTime
import eu.ralravik.multiplatform.time.DayResolver
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.multiplatform.time.TimeZoneProvider
import eu.ralravik.multiplatform.time.TimeZoneProviderImpl
import eu.ralravik.network.TimeSynchronizer
import eu.ralravik.sharedlib.SharedlibInit
import eu.ralravik.sharedlib.utils.time.TimeFactory
import eu.ralravik.sharedlib.utils.time.TimeFactoryImpl
import eu.ralravik.sharedlib.utils.time.formatter.TimeFormatterFactory
import eu.ralravik.sharedlib.utils.time.formatter.TimeFormatterFactoryImpl
import java.util.Calendar
import javax.inject.Provider

@InstallIn(SingletonComponent::class)
@Module
class TimeModule {

    @Provides
    fun provideCurrentTime(): CurrentTime {
        return ServerTime
    }

    @Provides
    fun provideDayResolver(): DayResolver {
        return DayResolver
    }

    @Provides
    fun provideCurrentCalendar(currentTime: CurrentTime): Calendar {
        // The Calendar is set once, to the server time at injection, and never moves forward;
        // inject a Provider to get a later time.
        return Calendar.getInstance().apply {
            timeInMillis = currentTime.currentTimeUTCMillis
        }
    }

    @Provides
    fun provideTimeProvider(timeFactory: Provider<TimeFactory>): TimeProvider {
        // The Provider delays the TimeFactory lookup until getMillisUTC runs, so each call fetches
        // the factory and reads the current time again.
        return object : TimeProvider {
            override fun getMillisUTC(): Long {
                return timeFactory.get().currentTimeUTC().millisUTC
            }
        }
    }

    @Provides
    fun provideTimeFactoryImpl(): TimeFactory {
        return TimeFactoryImpl.getInstance()
    }

    @Provides
    fun provideTimeZoneProvider(): TimeZoneProvider {
        return TimeZoneProviderImpl
    }

    @Provides
    fun provideTimeFormatterFactory(): TimeFormatterFactory {
        return TimeFormatterFactoryImpl.getInstance()
    }

    @Provides
    fun provideTimeSynchronizer(): TimeSynchronizer {
        return object : TimeSynchronizer {
            override fun onTimeUpdated(timeMillis: Long) {
                ServerTime.setTimeInMillis(timeMillis)
                // The offset is server minus device clock: if the server reports 1_000_500 and the
                // device reads 1_000_000, the library gets +500 ms. ServerTime is updated first.
                SharedlibInit.getInstance().changeServerTimeDiff(timeMillis - System.currentTimeMillis())
            }

        }
    }

}
