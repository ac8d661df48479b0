/*
 * Base context holder for string lists, tagged with a replaceable set of team ids.
 */
package eu.ralravik.javalib.data.context.updater.myFs.news

import eu.ralravik.javalib.data.context.ContextHolder

abstract class MyFsTeamNewsContextHolder(
    var myTeamIds: Set<String>
) : ContextHolder<List<String>>
