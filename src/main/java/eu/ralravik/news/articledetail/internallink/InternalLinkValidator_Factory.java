package eu.ralravik.news.articledetail.internallink;

import eu.ralravik.multiplatform.config.ParticipantPageEnabledProvider;

import xi.a_2;

/**
 * Builds an InternalLinkValidator; every get() constructs a new validator rather than reusing one.
 */
public final class InternalLinkValidator_Factory implements a_2 {
  private final a_2<ParticipantPageEnabledProvider> participantPageEnabledProvider;

  public InternalLinkValidator_Factory(
      a_2<ParticipantPageEnabledProvider> participantPageEnabledProvider) {
    this.participantPageEnabledProvider = participantPageEnabledProvider;
  }

  @Override
  public InternalLinkValidator get() {
    // The participant-page source is read on each call, so each validator gets whatever it returns
    // at that moment.
    return newInstance(participantPageEnabledProvider.get());
  }

  public static InternalLinkValidator_Factory create(
      a_2<ParticipantPageEnabledProvider> participantPageEnabledProvider) {
    return new InternalLinkValidator_Factory(participantPageEnabledProvider);
  }

  public static InternalLinkValidator newInstance(
      ParticipantPageEnabledProvider participantPageEnabledProvider) {
    return new InternalLinkValidator(participantPageEnabledProvider);
  }
}
