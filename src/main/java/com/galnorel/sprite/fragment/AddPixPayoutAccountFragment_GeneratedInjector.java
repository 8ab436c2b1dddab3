package com.galnorel.sprite.fragment;

/**
 * Entry point through which AddPixPayoutAccountFragment receives its injected fields.
 */
public interface AddPixPayoutAccountFragment_GeneratedInjector {
  void injectAddPixPayoutAccountFragment(AddPixPayoutAccountFragment addPixPayoutAccountFragment);
}
