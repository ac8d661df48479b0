package eu.ralravik.RalraVik_cz.feature.survicate

import android.content.Context

import com.survicate.surveys.Survicate

import traits.Trait

/**
 * Wrapper around Survicate methods
 */
class SurvicateWrapper() {

    /** Sets the workspace and initializes Survicate */
    fun init(context: Context, workspaceId: String) {
        // SurvicateManagerImpl calls this before sending any trait or screen. The workspace id
        // call comes before the context call.
        Survicate.k(workspaceId)
        Survicate.c(context)
    }

    /** Enters the specified screen defined in Survicate */
    fun enterScreen(screenName: String) {
        Survicate.b(screenName)
    }

    /** Invokes the event specified in Survicate */
    fun invokeEvent(eventName: String) {
        Survicate.e(eventName)
    }

    /** Leaves the specified screen defined in Survicate */
    fun leaveScreen(screenName: String) {
        Survicate.f(screenName)
    }

    fun reset() {
        Survicate.g()
    }

    /** Sets the specified user trait defined in Survicate */
    fun setUserTrait(trait: Trait) {
        Survicate.i(trait)
    }

    /** Sets the specified user traits defined in Survicate */
    fun setUserTraits(traits: List<Trait>) {
        Survicate.j(traits)
    }

}
