/*
 * Builds InternalLinkValidator objects for Dagger from a provider of
 * ParticipantPageEnabledProvider, constructing a new validator on each get call. create wraps the
 * provider, and newInstance takes an already-resolved value.
 */
package eu.ralravik.news.articledetail.internallink;

import dagger.internal.Factory;
import eu.ralravik.multiplatform.config.ParticipantPageEnabledProvider;

import javax.inject.Provider;

public final class InternalLinkValidator_Factory implements Factory<InternalLinkValidator> {
  private final Provider<ParticipantPageEnabledProvider> participantPageEnabledProvider;

  public InternalLinkValidator_Factory(
      Provider<ParticipantPageEnabledProvider> participantPageEnabledProvider) {
    this.participantPageEnabledProvider = participantPageEnabledProvider;
  }

  @Override
  public InternalLinkValidator get() {
    // The provider is queried on every get, so each validator receives whatever instance the
    // provider returns at that moment.
    return newInstance(participantPageEnabledProvider.get());
  }

  public static InternalLinkValidator_Factory create(
      Provider<ParticipantPageEnabledProvider> participantPageEnabledProvider) {
    return new InternalLinkValidator_Factory(participantPageEnabledProvider);
  }

  public static InternalLinkValidator newInstance(
      ParticipantPageEnabledProvider participantPageEnabledProvider) {
    return new InternalLinkValidator(participantPageEnabledProvider);
  }
}
