/*
 * Stand-in for Stripe's Android SDK (com.stripe.android.Stripe), a payment service that cannot be
 * reached here. Only the members AddCard calls. Creating a payment method tokenises the card locally;
 * confirming a payment answers with [confirmStatus] (unpaid unless a test sets it).
 */
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent

/**
 * Both arguments are ignored here; the real SDK sends the key with its requests to Stripe.
 */
class Stripe(context: Context, publishableKey: String) {

    fun createPaymentMethod(paymentMethodCreateParams: PaymentMethodCreateParams, callback: ApiResultCallback<PaymentMethod>) {
        val card = paymentMethodCreateParams.card
        val number = card.number.replace(" ", "")
        main.post {
            // Only the digit count and month are checked here; the real SDK has Stripe's servers
            // check the card.
            if (!number.matches(Regex("\\d{13,19}")) || card.expMonth !in 1..12) {
                callback.onError(IllegalArgumentException("Your card's number or expiry is invalid."))
            } else {
                val brand = when {
                    number.startsWith("4") -> PaymentMethod.Brand.Visa
                    number.startsWith("5") -> PaymentMethod.Brand.MasterCard
                    number.startsWith("34") || number.startsWith("37") -> PaymentMethod.Brand.AmericanExpress
                    else -> PaymentMethod.Brand.Unknown
                }
                val id = "pm_" + (++created)
                callback.onSuccess(PaymentMethod(id, null, PaymentMethod.Card(number.takeLast(4), brand, card.expMonth, card.expYear)))
            }
        }
    }

    /** The real SDK opens its authentication screen, whose result comes back to the fragment's onActivityResult. */
    fun confirmPayment(fragment: Fragment, confirmPaymentIntentParams: ConfirmPaymentIntentParams) {
        val data = Intent()
            .putExtra("payment_method_id", confirmPaymentIntentParams.paymentMethodId)
            .putExtra("client_secret", confirmPaymentIntentParams.clientSecret)
        main.post { fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, data) }
    }

    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null) return false
        val methodId = data.getStringExtra("payment_method_id").orEmpty()
        val secret = data.getStringExtra("client_secret").orEmpty()
        when {
            !methodId.startsWith("pm_") -> callback.onError(IllegalArgumentException("No such PaymentMethod: '$methodId'"))
            !secret.contains("_secret_") -> callback.onError(IllegalArgumentException("Invalid client secret: '$secret'"))
            else -> callback.onSuccess(PaymentIntentResult(PaymentIntent(secret.substringBefore("_secret_"), confirmStatus)))
        }
        return true
    }

    companion object {
        const val PAYMENT_REQUEST_CODE = 50000
        private val main = Handler(Looper.getMainLooper())
        private var created = 0

        /** The status every confirmation answers with; a test may set it. */
        @JvmField
        var confirmStatus: StripeIntent.Status = StripeIntent.Status.RequiresPaymentMethod
    }
}
