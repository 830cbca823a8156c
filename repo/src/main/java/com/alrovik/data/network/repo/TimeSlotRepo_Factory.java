/*
 * Supplies TimeSlotRepo objects to Dagger: create stores an ApiHelper provider, get asks it for a
 * helper, and newInstance builds the repository from it.
 */
package com.alrovik.data.network.repo;

import com.alrovik.data.network.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeSlotRepo_Factory implements Factory<TimeSlotRepo> {
  private final Provider<ApiHelper> apiHelperProvider;

  public TimeSlotRepo_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public TimeSlotRepo get() {
    // Each call constructs a new repository; whether they share one ApiHelper depends on what the
    // provider returns.
    return newInstance(apiHelperProvider.get());
  }

  public static TimeSlotRepo_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new TimeSlotRepo_Factory(apiHelperProvider);
  }

  public static TimeSlotRepo newInstance(ApiHelper apiHelper) {
    return new TimeSlotRepo(apiHelper);
  }
}
