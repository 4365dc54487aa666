/*
 * Stand-in for the Stripe SDK's TokenCallback (see Stripe).
 */
package com.stripe.android;

import com.stripe.android.model.Token;

public abstract class TokenCallback {
    public abstract void onSuccess(Token token);

    public abstract void onError(Exception error);
}
