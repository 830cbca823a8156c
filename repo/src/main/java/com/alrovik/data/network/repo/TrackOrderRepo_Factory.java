/*
 * Supplies TrackOrderRepo objects through Dagger's Factory interface, passing an ApiHelper taken
 * from the stored provider into the repository constructor.
 */
package com.alrovik.data.network.repo;

import com.alrovik.data.network.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackOrderRepo_Factory implements Factory<TrackOrderRepo> {
  private final Provider<ApiHelper> apiHelperProvider;

  public TrackOrderRepo_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public TrackOrderRepo get() {
    return newInstance(apiHelperProvider.get());
  }

  public static TrackOrderRepo_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new TrackOrderRepo_Factory(apiHelperProvider);
  }

  /**
   * Static path that skips the provider, so callers can build the repository directly from a
   * helper they already hold.
   */
  public static TrackOrderRepo newInstance(ApiHelper apiHelper) {
    return new TrackOrderRepo(apiHelper);
  }
}
