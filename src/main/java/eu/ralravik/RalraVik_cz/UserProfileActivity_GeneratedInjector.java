package eu.ralravik.RalraVik_cz;

/**
 * Implemented by the Hilt component. Hilt_UserProfileActivity casts its component to this type to
 * inject the UserProfileActivity.
 */
public interface UserProfileActivity_GeneratedInjector {
  void injectUserProfileActivity(UserProfileActivity userProfileActivity);
}
