/*
 * Injects an AddPixPaymentFragment's fields from Dagger providers. The three account-related
 * fields it shares with the base fragment go through BaseFragment_MembersInjector, and the
 * AddPixViewModel.Factory is assigned here. The providers are held from construction and are read
 * only when injectMembers runs, so each injection pulls its values at that moment.
 */
package com.galnorel.sprite.fragment;

import com.galnorel.sprite.app.EventPublishSubject;
import com.galnorel.sprite.app.base.BaseAccountRxEvent;
import com.galnorel.sprite.app.base.BaseFragment_MembersInjector;
import com.galnorel.sprite.app.manager.AccountDaemon;
import com.galnorel.sprite.app.manager.AccountManager;
import com.galnorel.sprite.fragment.mvrx.AddPixViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPixPaymentFragment_MembersInjector implements MembersInjector<AddPixPaymentFragment> {
  /**
   * Supplies the account event bus. Its get is called once per injectMembers call, so whether
   * fragments share one instance depends on how the provider is scoped.
   */
  private final Provider<EventPublishSubject<BaseAccountRxEvent>> accountBusProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AccountDaemon> accountDaemonProvider;

  private final Provider<AddPixViewModel.Factory> fragmentViewModelFactoryProvider;

  public AddPixPaymentFragment_MembersInjector(
      Provider<EventPublishSubject<BaseAccountRxEvent>> accountBusProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountDaemon> accountDaemonProvider,
      Provider<AddPixViewModel.Factory> fragmentViewModelFactoryProvider) {
    this.accountBusProvider = accountBusProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accountDaemonProvider = accountDaemonProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  /**
   * Behaves exactly like the constructor and returns the injector typed as MembersInjector.
   */
  public static MembersInjector<AddPixPaymentFragment> create(
      Provider<EventPublishSubject<BaseAccountRxEvent>> accountBusProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountDaemon> accountDaemonProvider,
      Provider<AddPixViewModel.Factory> fragmentViewModelFactoryProvider) {
    return new AddPixPaymentFragment_MembersInjector(accountBusProvider, accountManagerProvider, accountDaemonProvider, fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPixPaymentFragment instance) {
    BaseFragment_MembersInjector.injectAccountBus(instance, accountBusProvider.get());
    BaseFragment_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BaseFragment_MembersInjector.injectAccountDaemon(instance, accountDaemonProvider.get());
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so fragmentViewModelFactory must stay visible to this package;
   * renaming it or making it private breaks this assignment.
   */
  public static void injectFragmentViewModelFactory(AddPixPaymentFragment instance,
      AddPixViewModel.Factory fragmentViewModelFactory) {
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
