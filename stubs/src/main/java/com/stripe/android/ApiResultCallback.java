/* Stand-in for Stripe's SDK (see Stripe.kt): the callback of its asynchronous calls. */
package com.stripe.android;

public interface ApiResultCallback<T> {
    void onSuccess(T result);

    void onError(Exception e);
}
