/*
 * Keeps each token as a string made by TokenLogFactory under keys "token0" up to count-1, with the
 * count stored under TOKEN_COUNT_KEY. Messages, data-sync messages and errors are delegated to
 * three separate CountLimitedStorage instances. getTokens trusts the stored count, and setTokens
 * keeps the count and the keys in step.
 */
package eu.ralravik.javalib.push.logger;

import eu.ralravik.javalib.storage.DataStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * Tokens are kept as a list under their own keys; messages, data-sync messages and errors each
 * live in a count-limited storage.
 */
public class PushLoggerStorageImpl implements PushLoggerStorage {

    private static final String TOKEN_COUNT_KEY = "token_count_key";
    /**
     * The index is appended directly, giving "token0", "token1" and so on.
     */
    private static final String TOKEN_KEY_PREFIX = "token";

    private final DataStorage dataStorage;
    private final TokenLogFactory tokenLogFactory;
    /**
     * Zero keeps no tokens, so every setTokens then clears all token keys.
     */
    private final int tokenLimit;
    private final CountLimitedStorage<PushMessageLog> messages;
    private final CountLimitedStorage<PushMessageLog> dataSync;
    private final CountLimitedStorage<ErrorLog> errors;

    public PushLoggerStorageImpl(DataStorage dataStorage, TokenLogFactory tokenLogFactory, int tokenLimit,
                                 CountLimitedStorage<PushMessageLog> messages,
                                 CountLimitedStorage<PushMessageLog> dataSync,
                                 CountLimitedStorage<ErrorLog> errors) {
        this.dataStorage = dataStorage;
        this.tokenLogFactory = tokenLogFactory;
        this.tokenLimit = tokenLimit;
        this.messages = messages;
        this.dataSync = dataSync;
        this.errors = errors;
    }

    @Override
    public List<TokenLog> getTokens() {
        // With no count stored, the loop does not run and an empty list is returned.
        int count = dataStorage.getInt(TOKEN_COUNT_KEY, 0);
        List<TokenLog> tokens = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // A missing or unreadable entry is skipped, so the list can be shorter than the stored
            // count.
            String text = dataStorage.getString(TOKEN_KEY_PREFIX + i, null);
            TokenLog token = text == null ? null : tokenLogFactory.fromString(text);
            if (token != null) {
                tokens.add(token);
            }
        }
        return tokens;
    }

    @Override
    public void setTokens(List<TokenLog> tokens) {
        // Keeps the last tokenLimit entries. With 5 tokens and a limit of 3, indexes 2 to 4 are
        // kept and written as token0 to token2.
        List<TokenLog> kept = tokens.size() > tokenLimit ? tokens.subList(tokens.size() - tokenLimit, tokens.size()) : tokens;
        // The old count is read before rewriting so that keys past the new size can be removed.
        // With an old count of 4 and 2 kept, token2 and token3 are deleted.
        int oldCount = dataStorage.getInt(TOKEN_COUNT_KEY, 0);
        // Groups all puts and removes so DataStorage writes them in one go.
        dataStorage.beginMassEdit();
        for (int i = 0; i < kept.size(); i++) {
            dataStorage.putString(TOKEN_KEY_PREFIX + i, tokenLogFactory.toString(kept.get(i)));
        }
        for (int i = kept.size(); i < oldCount; i++) {
            dataStorage.remove(TOKEN_KEY_PREFIX + i);
        }
        dataStorage.putInt(TOKEN_COUNT_KEY, kept.size());
        dataStorage.endMassEditMode();
    }

    @Override
    public TokenLog makeToken(String token, long loadFromServiceTime) {
        // Uses the same factory that serializes tokens, so new entries round-trip through storage.
        return tokenLogFactory.make(token, loadFromServiceTime);
    }

    @Override
    public void addMessage(PushMessageLog message) {
        messages.add(message);
    }

    @Override
    public List<PushMessageLog> getMessages() {
        return messages.getAll();
    }

    @Override
    public void addDataSync(PushMessageLog message) {
        dataSync.add(message);
    }

    @Override
    public List<PushMessageLog> getDataSync() {
        return dataSync.getAll();
    }

    @Override
    public void addError(ErrorLog error) {
        errors.add(error);
    }

    @Override
    public List<ErrorLog> getErrors() {
        return errors.getAll();
    }
}
