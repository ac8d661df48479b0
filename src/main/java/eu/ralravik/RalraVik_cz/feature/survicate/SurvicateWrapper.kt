package eu.ralravik.RalraVik_cz.feature.survicate

import android.content.Context

import com.survicate.surveys.Survicate

import com.survicate.surveys.traits.UserTrait

/**
 * Wrapper around Survicate methods
 */
class SurvicateWrapper() {

    /** Sets the workspace and initializes Survicate */
    fun init(context: Context, workspaceId: String) {
        // SurvicateManagerImpl calls this before sending any trait or screen. The workspace id
        // call comes before the context call.
        Survicate.setWorkspaceKey(workspaceId)
        Survicate.init(context)
    }

    /** Enters the specified screen defined in Survicate */
    fun enterScreen(screenName: String) {
        Survicate.enterScreen(screenName)
    }

    /** Invokes the event specified in Survicate */
    fun invokeEvent(eventName: String) {
        Survicate.invokeEvent(eventName)
    }

    /** Leaves the specified screen defined in Survicate */
    fun leaveScreen(screenName: String) {
        Survicate.leaveScreen(screenName)
    }

    fun reset() {
        Survicate.reset()
    }

    /** Sets the specified user trait defined in Survicate */
    fun setUserTrait(trait: UserTrait) {
        Survicate.setUserTrait(trait)
    }

    /** Sets the specified user traits defined in Survicate */
    fun setUserTraits(traits: List<UserTrait>) {
        Survicate.setUserTraits(traits)
    }

}
