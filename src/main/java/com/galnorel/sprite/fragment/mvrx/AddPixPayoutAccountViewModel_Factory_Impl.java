package com.galnorel.sprite.fragment.mvrx;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements AddPixPayoutAccountViewModel.Factory by forwarding the initial state to the delegate.
 */
public final class AddPixPayoutAccountViewModel_Factory_Impl implements AddPixPayoutAccountViewModel.Factory {
  private final AddPixPayoutAccountViewModel_Factory delegateFactory;

  AddPixPayoutAccountViewModel_Factory_Impl(
      AddPixPayoutAccountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddPixPayoutAccountViewModel create(AddPixPayoutAccountState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both methods wrap one new Impl in InstanceFactory, so the resulting provider returns that same
   * instance on every get.
   */
  public static Provider<AddPixPayoutAccountViewModel.Factory> create(
      AddPixPayoutAccountViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddPixPayoutAccountViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AddPixPayoutAccountViewModel.Factory> createFactoryProvider(
      AddPixPayoutAccountViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddPixPayoutAccountViewModel_Factory_Impl(delegateFactory));
  }
}
