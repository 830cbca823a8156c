/*
 * Supplies WalletRepo objects through Dagger's Factory interface, handing an ApiHelper from the
 * held provider to the repository constructor.
 */
package com.alrovik.data.network.repo;

import com.alrovik.data.network.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRepo_Factory implements Factory<WalletRepo> {
  private final Provider<ApiHelper> apiHelperProvider;

  public WalletRepo_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public WalletRepo get() {
    // Delegates to newInstance, so provider-based and direct construction share one constructor
    // call.
    return newInstance(apiHelperProvider.get());
  }

  public static WalletRepo_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new WalletRepo_Factory(apiHelperProvider);
  }

  public static WalletRepo newInstance(ApiHelper apiHelper) {
    return new WalletRepo(apiHelper);
  }
}
