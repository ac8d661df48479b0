/*
 * Checks whether a holder carries the same team ids as a reference holder seen at construction.
 */
package eu.ralravik.javalib.data.context.updater.myFs.news

import eu.ralravik.javalib.data.context.HolderResolver

class MyFsTeamNewsContextHolderResolver<H : MyFsTeamNewsContextHolder>(
    myFsTeamNewsContextHolder: MyFsTeamNewsContextHolder
) : HolderResolver<H> {

    /**
     * Takes the set held at construction; if the reference holder's myTeamIds is later reassigned,
     * this resolver keeps comparing against the old set.
     */
    private val myTeamIds: Set<String> = myFsTeamNewsContextHolder.myTeamIds

    override fun resolveHolder(holder: H?): Boolean {
        // A null holder gives false; otherwise Set equality compares elements, so order is
        // ignored.
        return holder?.myTeamIds == myTeamIds
    }
}
