package eu.ralravik.RalraVik_cz.myFs

import eu.ralravik.RalraVik_cz.dev.AppLauncher
import org.junit.Assert.assertTrue

/** Follows Hill Town as a user does: the Favourites tab's team search stars it, and the tab then lists its match. */
fun AppLauncher.followHillTown() {
    run("tap Myfs favourites")
    assertTrue(screen().joinToString("\n"), waitFor("Your timeline is empty"))
    run("tap @action_bar_item_8")
    run("type @search_input hill")
    wait(1.0)
    assertTrue(screen().joinToString("\n"), waitFor("Hill Town"))
    run("tap @my_teams_icon Hill Town")
    run("back")
    assertTrue(screen().joinToString("\n"), waitFor("Port Sporting"))
}
