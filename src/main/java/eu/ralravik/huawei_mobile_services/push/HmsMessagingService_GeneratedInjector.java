package eu.ralravik.huawei_mobile_services.push;

/**
 * Injects members into {@link eu.ralravik.huawei_mobile_services.push.HmsMessagingService};
 * implemented by the Hilt component.
 */
public interface HmsMessagingService_GeneratedInjector {
  /**
   * Called from Hilt_HmsMessagingService.inject(), whose flag limits it to once per instance.
   */
  void injectHmsMessagingService(HmsMessagingService hmsMessagingService);
}
