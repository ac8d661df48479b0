package eu.ralravik.RalraVik_cz.push

import eu.ralravik.javalib.push.Push

/**
 * The push the app's code is handed (PushWrapperQualifier): it forwards every call to the
 * wrapped push, which the push module builds as the main-thread HandlerPushWrapper.
 */
class PushWrapper(private val push: Push) : Push by push
