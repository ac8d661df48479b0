package eu.ralravik.javalib.push;

import java.util.Set;

/**
 * Decorates a subscriber: every channel, settings and token registration call is forwarded to the
 * wrapped instance, and onTokenUsed is then reported with the same token. The report happens once
 * the delegate call returns, whether or not its listener later reports success. invalidateToken
 * and unSubscribeToken are forwarded without reporting, and unSubscribeToken is the only
 * forwarding method left overridable.
 */
public abstract class SubscriberInterceptor implements Subscriber {

	private final Subscriber subscriber;

	public SubscriberInterceptor(Subscriber subscriber) {
		this.subscriber = subscriber;
	}

	@Override
	public final void subscribe(String usrToken, Set<Channel> channels, Listener listener) {
		subscriber.subscribe(usrToken, channels, listener);
		onTokenUsed(usrToken);
	}

	@Override
	public final void subscribeAll(String usrToken, Set<Channel> channels, Set<String> disabledEvents, Listener listener) {
		subscriber.subscribeAll(usrToken, channels, disabledEvents, listener);
		onTokenUsed(usrToken);
	}

	@Override
	public final void subscribeDisable(String usrToken, Set<String> channels, Listener listener) {
		subscriber.subscribeDisable(usrToken, channels, listener);
		onTokenUsed(usrToken);
	}

	@Override
	public final void subscribeSettings(String usrToken, Listener listener) {
		subscriber.subscribeSettings(usrToken, listener);
		onTokenUsed(usrToken);
	}

	@Override
	public final void subscribeToken(String usrToken, Listener listener) {
		subscriber.subscribeToken(usrToken, listener);
		onTokenUsed(usrToken);
	}

	@Override
	public final void unSubscribe(String usrToken, Set<Channel> channels, Listener listener) {
		subscriber.unSubscribe(usrToken, channels, listener);
		onTokenUsed(usrToken);
	}

    @Override
    public final void unSubscribeAll(String usrToken, Listener listener) {
        subscriber.unSubscribeAll(usrToken, listener);
        onTokenUsed(usrToken);
    }

    @Override
    public final void unSubscribeDisable(String usrToken, Set<String> chnnels, Listener listener) {
        subscriber.unSubscribeDisable(usrToken, chnnels, listener);
        onTokenUsed(usrToken);
    }

	@Override
	public final void invalidateToken(String usrToken, Listener listener) {
		subscriber.invalidateToken(usrToken, listener);
	}

	@Override
	public void unSubscribeToken(String usrToken, Listener listener) {
		subscriber.unSubscribeToken(usrToken, listener);
	}

	/**
	 * Hook for subclasses, run after each reporting forward.
	 */
	public abstract void onTokenUsed(String usrToken);
}
