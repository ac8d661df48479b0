/*
 * Serialises access to another PushLogger. Each log and dump method takes the injected lock,
 * forwards the call, and releases the lock in a finally block. Any other code that locks the same
 * Lock object cannot run at the same time as these calls.
 */
package eu.ralravik.javalib.push.logger;

import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * Runs every call of the wrapped logger under one lock.
 */
public class ConcurrentPushLogger implements PushLogger {

    private final PushLogger pushLogger;
    private final Lock lock;

    public ConcurrentPushLogger(PushLogger pushLogger, Lock lock) {
        this.pushLogger = pushLogger;
        this.lock = lock;
    }

    @Override
    public void logTokenFromService(String token) {
        lock.lock();
        // The unlock sits in finally, so the lock is released even when the wrapped logger throws.
        // Without it, later callers would wait on the lock indefinitely.
        try {
            pushLogger.logTokenFromService(token);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void logUsedToken(String token) {
        lock.lock();
        try {
            pushLogger.logUsedToken(token);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void logPushReceived(String message, boolean isValid) {
        lock.lock();
        try {
            pushLogger.logPushReceived(message, isValid);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void logError(String message, Throwable exception) {
        lock.lock();
        try {
            pushLogger.logError(message, exception);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public List<TokenLog> dumpTokens() {
        lock.lock();
        try {
            // The list is returned as the wrapped logger gives it. The lock covers only fetching
            // it, not the caller's later reads of the list.
            return pushLogger.dumpTokens();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public List<PushMessageLog> dumpMessages() {
        lock.lock();
        try {
            return pushLogger.dumpMessages();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public List<PushMessageLog> dumpDataSync() {
        lock.lock();
        try {
            return pushLogger.dumpDataSync();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public List<ErrorLog> dumpErrors() {
        lock.lock();
        try {
            return pushLogger.dumpErrors();
        } finally {
            lock.unlock();
        }
    }
}
