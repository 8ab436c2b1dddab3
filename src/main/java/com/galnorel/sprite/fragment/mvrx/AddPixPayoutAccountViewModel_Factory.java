/*
 * Builds AddPixPayoutAccountViewModel instances that need one value known only at runtime, the
 * initial AddPixPayoutAccountState, plus four dependencies taken from providers. get combines the
 * caller's state with the current provider values and hands all five to newInstance, the only
 * place here that calls the constructor.
 */
package com.galnorel.sprite.fragment.mvrx;

import android.content.Context;

import com.galnorel.sprite.app.EventPublishSubject;
import com.galnorel.sprite.app.base.BaseRxEvent;
import com.galnorel.sprite.app.manager.AccountManager;
import com.galnorel.sprite.core.network.ApiService;

import javax.inject.Provider;

/**
 * Not a Provider itself, because building a view model needs the state argument that get takes.
 */
public final class AddPixPayoutAccountViewModel_Factory {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Context> contextProvider;

  public AddPixPayoutAccountViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider,
      Provider<AccountManager> accountManagerProvider, Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.eventPublishSubjectProvider = eventPublishSubjectProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Reads all four providers on each call, so whether two view models created in a row share an
   * ApiService or a Context depends on how those providers are scoped.
   */
  public AddPixPayoutAccountViewModel get(AddPixPayoutAccountState initialState) {
    return newInstance(initialState, apiServiceProvider.get(), eventPublishSubjectProvider.get(), accountManagerProvider.get(), contextProvider.get());
  }

  public static AddPixPayoutAccountViewModel_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider,
      Provider<AccountManager> accountManagerProvider, Provider<Context> contextProvider) {
    return new AddPixPayoutAccountViewModel_Factory(apiServiceProvider, eventPublishSubjectProvider, accountManagerProvider, contextProvider);
  }

  /**
   * The argument order here is state, ApiService, event subject, AccountManager, Context, and it
   * must match the order of the view model constructor's parameters.
   */
  public static AddPixPayoutAccountViewModel newInstance(AddPixPayoutAccountState initialState,
      ApiService apiService, EventPublishSubject<BaseRxEvent> eventPublishSubject,
      AccountManager accountManager, Context context) {
    return new AddPixPayoutAccountViewModel(initialState, apiService, eventPublishSubject, accountManager, context);
  }
}
