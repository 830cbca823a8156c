/*
 * Supplies VoucherListRepo objects through Dagger's Factory interface, building each one from an
 * ApiHelper supplied by the held provider.
 */
package com.alrovik.data.network.repo;

import com.alrovik.data.network.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherListRepo_Factory implements Factory<VoucherListRepo> {
  private final Provider<ApiHelper> apiHelperProvider;

  public VoucherListRepo_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public VoucherListRepo get() {
    return newInstance(apiHelperProvider.get());
  }

  /**
   * Only wraps the provider; no ApiHelper is requested until get runs, so the helper is looked up
   * once per repository built.
   */
  public static VoucherListRepo_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new VoucherListRepo_Factory(apiHelperProvider);
  }

  public static VoucherListRepo newInstance(ApiHelper apiHelper) {
    return new VoucherListRepo(apiHelper);
  }
}
