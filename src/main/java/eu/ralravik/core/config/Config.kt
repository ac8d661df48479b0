/*
 * Groups the configuration into nine sections; callers read values through them, as in
 * config.features.matchReportsEnabled.get().
 */
package eu.ralravik.core.config

interface Config {
    val app: App
    val project: Project
    val network: Network
    val legal: Legal
    val social: Social
    val features: Features
    val odds: Odds
    val advertisement: Advertisement
    val abTesting: ABTesting
}
