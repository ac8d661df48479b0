package eu.ralravik.multiplatform.config.sport

import eu.ralravik.multiplatform.config.Config

/**
 * Sport configs by sport id (base, duel and no-duel variants), and the Config built from one.
 */
interface SportConfigFactory {
    fun makeConfig(sportConfig: SportConfig): Config

    fun forDefault(sportId: Int): SportConfig?

    fun forDuel(sportId: Int): SportConfig?

    fun forNoDuel(sportId: Int): SportConfig?
}
