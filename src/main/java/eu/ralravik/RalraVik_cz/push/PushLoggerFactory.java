/*
 * Builds the push logger and renders its contents as text. make puts one shared DataStorage under
 * three count-limited stores (push messages, data-sync messages and errors) plus a token log. It
 * wraps these in a PushLoggerImpl timed by ServerTimeProvider and guards that with a
 * ReentrantLock. dump reads tokens, messages, data-sync messages and errors back through the
 * logger, in that order, and formats each item as one line.
 */
package eu.ralravik.RalraVik_cz.push;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.RalraVik_cz.utils.time.ServerTimeProvider;
import eu.ralravik.javalib.push.logger.ConcurrentPushLogger;
import eu.ralravik.javalib.push.logger.CountLimitedStorage;
import eu.ralravik.javalib.push.logger.ErrorLog;
import eu.ralravik.javalib.push.logger.ErrorLogItemFactory;
import eu.ralravik.javalib.push.logger.PushLogItemFactory;
import eu.ralravik.javalib.push.logger.PushLogger;
import eu.ralravik.javalib.push.logger.PushLoggerImpl;
import eu.ralravik.javalib.push.logger.PushLoggerStorageImpl;
import eu.ralravik.javalib.push.logger.PushMessageLog;
import eu.ralravik.javalib.push.logger.TokenLog;
import eu.ralravik.javalib.push.logger.TokenLogFactoryImpl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.locks.ReentrantLock;

public class PushLoggerFactory {

    private static final String STORAGE_KEY = "push_logger";
    /**
     * Limits passed to the three count-limited stores and, for tokens, to the logger storage.
     */
    private static final int PUSH_MESSAGE_LOG_LIMIT = 20;
    private static final int DS_MESSAGE_LOG_LIMIT = 30;
    private static final int ERROR_MESSAGE_LOG_LIMIT = 20;
    private static final int TOKEN_LOG_LIMIT = 5;
    /**
     * Each store gets its own key prefix and count key, because all of them write into the same
     * DataStorage opened under STORAGE_KEY.
     */
    private static final String PUSH_MESSAGE_KEY_PREFIX = "message";
    private static final String DS_MESSAGE_KEY_PREFIX = "ds";
    private static final String ERROR_MESSAGE_KEY_PREFIX = "error";
    private static final String PUSH_MESSAGE_COUNT_KEY = "message_count_key";
    private static final String DS_MESSAGE_COUNT_KEY = "ds_count_key";
    private static final String ERROR_MESSAGE_COUNT_KEY = "error_count_key";

    public static PushLogger make() {
        DataStorage dataStorage = new DataStorage(STORAGE_KEY, App.getContext());
        // One message factory serves both the push store and the data-sync store, since both hold
        // PushMessageLog items.
        PushLogItemFactory messageFactory = new PushLogItemFactory();
        CountLimitedStorage<PushMessageLog> messageLimitedStorage = new CountLimitedStorage<>(messageFactory, dataStorage, PUSH_MESSAGE_COUNT_KEY, PUSH_MESSAGE_LOG_LIMIT, PUSH_MESSAGE_KEY_PREFIX);
        CountLimitedStorage<PushMessageLog> dsLimitedStorage = new CountLimitedStorage<>(messageFactory, dataStorage, DS_MESSAGE_COUNT_KEY, DS_MESSAGE_LOG_LIMIT, DS_MESSAGE_KEY_PREFIX);
        ErrorLogItemFactory errorLogFactory = new ErrorLogItemFactory();
        CountLimitedStorage<ErrorLog> errorLimitedStorage = new CountLimitedStorage<>(errorLogFactory, dataStorage, ERROR_MESSAGE_COUNT_KEY, ERROR_MESSAGE_LOG_LIMIT, ERROR_MESSAGE_KEY_PREFIX);
        PushLoggerStorageImpl storage = new PushLoggerStorageImpl(dataStorage, new TokenLogFactoryImpl(), TOKEN_LOG_LIMIT, messageLimitedStorage, dsLimitedStorage, errorLimitedStorage );
        PushLoggerImpl pushLogger = new PushLoggerImpl(storage, new ServerTimeProvider(), messageFactory, errorLogFactory);

        // Callers receive the ConcurrentPushLogger wrapper with its own lock, not the
        // PushLoggerImpl itself.
        return new ConcurrentPushLogger(pushLogger, new ReentrantLock());
    }

    public static String dump(PushLogger pushLogger) {
        // A new SimpleDateFormat is created per call because that class is not thread-safe. Times
        // are epoch milliseconds shown in the default time zone.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        StringBuilder sb = new StringBuilder();
        sb.append("LastTokens:").append("\n");
        sb.append("--------------------------------").append("\n");
        for (TokenLog token : pushLogger.dumpTokens()) {
            sb.append(token.token()).append(", loaded :").append(simpleDateFormat.format(new Date(token.getLoadFromServiceTime())))
                    .append(", last used :").append(simpleDateFormat.format(new Date(token.getLastUsedTime())));
            long timeToken = token.getUpdateFromServiceTime();
            // A token whose update time is 0 or negative shows only its loaded and last used times
            // on its line.
            if(timeToken > 0) {
                sb.append(", last updated from service: ").append(simpleDateFormat.format(new Date(timeToken)));
            }
            sb.append("\n");
        }


        sb.append("\n").append("\n").append("LastMessages:").append("\n");
        sb.append("--------------------------------").append("\n");

        for (PushMessageLog msg : pushLogger.dumpMessages()) {
            // Push message lines end with the validity flag; the data-sync lines below have no
            // such field.
            sb.append(simpleDateFormat.format(new Date(msg.getTime()))).append(", ").append(msg.getText())
                    .append(", valid: ").append(msg.getIsValid()).append("\n");
        }

        sb.append("\n").append("\n").append("LastMessages DS:").append("\n");
        sb.append("--------------------------------").append("\n");
        for (PushMessageLog msg : pushLogger.dumpDataSync()) {
            sb.append(simpleDateFormat.format(new Date(msg.getTime()))).append(", ").append(msg.getText()).append("\n");
        }

        sb.append("\n").append("\n").append("LastErrors:").append("\n");
        sb.append("--------------------------------").append("\n");
        for (ErrorLog error : pushLogger.dumpErrors()) {
            // The exception is appended through StringBuilder, so a null exception shows as the
            // text null.
            sb.append(simpleDateFormat.format(new Date(error.getTime()))).append(", ").append(error.getMsg())
                    .append(", exception: ").append(error.getException())
                    .append("\n");
        }

        return sb.toString();
    }


}
