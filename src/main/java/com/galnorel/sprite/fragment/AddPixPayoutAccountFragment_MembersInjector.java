/*
 * Fills an AddPixPayoutAccountFragment with its dependencies. The account bus, AccountManager and
 * AccountDaemon go to BaseFragment_MembersInjector's static setters, while this class writes the
 * AddPixPayoutAccountViewModel.Factory itself. The four providers are stored when the injector is
 * built and are asked for values only inside injectMembers.
 */
package com.galnorel.sprite.fragment;

import com.galnorel.sprite.app.EventPublishSubject;
import com.galnorel.sprite.app.base.BaseAccountRxEvent;
import com.galnorel.sprite.app.base.BaseFragment_MembersInjector;
import com.galnorel.sprite.app.manager.AccountDaemon;
import com.galnorel.sprite.app.manager.AccountManager;
import com.galnorel.sprite.fragment.mvrx.AddPixPayoutAccountViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPixPayoutAccountFragment_MembersInjector implements MembersInjector<AddPixPayoutAccountFragment> {
  private final Provider<EventPublishSubject<BaseAccountRxEvent>> accountBusProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AccountDaemon> accountDaemonProvider;

  /**
   * Provides the factory the fragment later calls to build its view model; it is fetched from the
   * provider on every injectMembers call.
   */
  private final Provider<AddPixPayoutAccountViewModel.Factory> fragmentViewModelFactoryProvider;

  public AddPixPayoutAccountFragment_MembersInjector(
      Provider<EventPublishSubject<BaseAccountRxEvent>> accountBusProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountDaemon> accountDaemonProvider,
      Provider<AddPixPayoutAccountViewModel.Factory> fragmentViewModelFactoryProvider) {
    this.accountBusProvider = accountBusProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accountDaemonProvider = accountDaemonProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  /**
   * Static route to the constructor with no caching, so two calls yield two injectors over the
   * same providers.
   */
  public static MembersInjector<AddPixPayoutAccountFragment> create(
      Provider<EventPublishSubject<BaseAccountRxEvent>> accountBusProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountDaemon> accountDaemonProvider,
      Provider<AddPixPayoutAccountViewModel.Factory> fragmentViewModelFactoryProvider) {
    return new AddPixPayoutAccountFragment_MembersInjector(accountBusProvider, accountManagerProvider, accountDaemonProvider, fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPixPayoutAccountFragment instance) {
    BaseFragment_MembersInjector.injectAccountBus(instance, accountBusProvider.get());
    BaseFragment_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseFragment_MembersInjector.injectAccountDaemon(instance, accountDaemonProvider.get());
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  /**
   * Writes the package-visible field without a null check, so a null factory argument is stored as
   * is.
   */
  public static void injectFragmentViewModelFactory(AddPixPayoutAccountFragment instance,
      AddPixPayoutAccountViewModel.Factory fragmentViewModelFactory) {
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
