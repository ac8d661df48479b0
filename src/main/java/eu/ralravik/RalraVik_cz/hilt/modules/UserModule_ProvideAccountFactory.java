/*
 * Supplies an Account by resolving a UserRepository and a Dispatchers from their providers and
 * handing both to UserModule.provideAccount. The graph builds the factory through create, then
 * calls get for each request. The static provideAccount lets callers pass already resolved
 * instances, and rejects a null result.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import eu.ralravik.RalraVik_cz.lsid.Account;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.multiplatform.user.UserRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideAccountFactory implements Factory<Account> {
    private final UserModule module;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<Dispatchers> dispatchersProvider;

    public UserModule_ProvideAccountFactory(UserModule module,
            Provider<UserRepository> userRepositoryProvider,
            Provider<Dispatchers> dispatchersProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public Account get() {
        // Arguments are resolved left to right, so the repository provider is asked before the
        // dispatchers provider on every call.
        return provideAccount(module, userRepositoryProvider.get(), dispatchersProvider.get());
    }

    public static UserModule_ProvideAccountFactory create(UserModule module,
            Provider<UserRepository> userRepositoryProvider,
            Provider<Dispatchers> dispatchersProvider) {
        return new UserModule_ProvideAccountFactory(module, userRepositoryProvider, dispatchersProvider);
    }

    public static Account provideAccount(UserModule instance, UserRepository userRepository,
            Dispatchers dispatchers) {
        return Preconditions.checkNotNull(instance.provideAccount(userRepository, dispatchers));
    }
}
