package eu.ralravik.network.dagger.qualifiers

import javax.inject.Qualifier

/** Marks the Boolean developer option that turns off the certificate authority check. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BypassCaVerification
