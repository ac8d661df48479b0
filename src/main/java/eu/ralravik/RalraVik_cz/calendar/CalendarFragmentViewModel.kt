/*
 * Holds the calendar screen's state as LiveData: the selected day, the sport id, the list of
 * active days and a visibility pair. The selected day is also written to the SavedStateHandle, so
 * getSavedSelectedDay can read it back. startFetchingActiveDays launches a coroutine that collects
 * the repository stream, keeps only Response.Data, turns each item into its relativeDay and posts
 * the list. A result is published only while sportId holds the same id the fetch was started with.
 */
package eu.ralravik.RalraVik_cz.calendar

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.ralravik.RalraVik_cz.view.sidemenu.calendar.ActiveDaysRepository
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CalendarFragmentViewModel @Inject constructor(
    private val activeDaysRepository: ActiveDaysRepository,
    private val calendarArgsProcessor: CalendarArgsProcessor, //for deciding if should be calendar displayed
    private val savedState: SavedStateHandle
) : ViewModel() {

    private val _selectedDay = MutableLiveData<Int>()
    val selectedDay: LiveData<Int> = _selectedDay

    private val _activeDays = MutableLiveData<List<Int>>()
    val activeDays: LiveData<List<Int>> = _activeDays

    private val _sportId = MutableLiveData<Int>()
    val sportId: LiveData<Int> = _sportId

    /**
     * The first value is whether the calendar is shown; the second is whether the change is
     * animated.
     */
    private val _calendarVisibility = MutableLiveData<Pair<Boolean, Boolean>>()
    val calendarVisibility: LiveData<Pair<Boolean, Boolean>> = _calendarVisibility

    private suspend fun fetchActiveDay(
        calendarDay: Int,
        sportId: Int,
        timezone: Int
    ) {
        val daysFlow =
            activeDaysRepository.getActiveDays(calendarDay, sportId, timezone)
        // Responses that are not Response.Data emit nothing, so observers only ever receive day
        // lists.
        flow {
            daysFlow.collect { days ->
                //processing only data responses
                if(days is Response.Data)  {
                    val activeDays = arrayListOf<Int>()
                    // If dataOrNull returns null, an empty list is still emitted.
                    days.dataOrNull()?.forEach { activeDays.add(it.relativeDay) }
                    emit(activeDays)
                }
            }
        }.
        collect {
            //sending data to observer only when there is no sport change involved
            if(sportId == this.sportId.value) setActiveDaysValue(it)
        }
    }

    fun setSelectedDayValue(day: Int) {
        savedState[SELECTED_DAY_KEY] = day
        // postValue lets this be called off the main thread, and observers get the value on a
        // later main-thread pass.
        _selectedDay.postValue(day)
    }

    private fun setActiveDaysValue(list: List<Int>) {
        _activeDays.postValue(list)
    }

    fun getSavedSelectedDay(): Int? = savedState[SELECTED_DAY_KEY]

    fun processArgsForCalendarVisibility(args: Bundle?, animated: Boolean) {
        val result = calendarArgsProcessor.shouldShowCalendar(args)
        // Assigning value directly requires the main thread.
        _calendarVisibility.value = result to animated
    }

    fun setSportIdValue(id: Int) {
        _sportId.postValue(id)
    }

    fun startFetchingActiveDays(calendarDay: Int, sportId: Int, timezone: Int) {
        // The coroutine is cancelled with the ViewModel, and each call adds another collector
        // without stopping earlier ones.
        viewModelScope.launch {
            fetchActiveDay(calendarDay, sportId, timezone)
        }
    }

    companion object {
        const val SELECTED_DAY_KEY = "SELECTED_DAY_KEY"
    }
}
