/*
 * Stand-in for the Stripe card-payment SDK, which no registry here serves; billing is not
 * rebuilt. It answers unpaid: every card is declined through TokenCallback.onError. Only a test,
 * by code among the tests, can switch it to approving, and then a card that passes validateCard()
 * gets a token.
 */
package com.stripe.android;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.UUID;

public class Stripe {
    /** Written only by test code in this package. */
    static boolean approving;

    private final String publishableKey;

    public Stripe(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public void createToken(Card card, TokenCallback callback) {
        if (!approving) {
            callback.onError(new Exception("Your card was declined."));
        } else if (!card.validateCard()) {
            callback.onError(new Exception("Your card's details are not valid."));
        } else {
            callback.onSuccess(new Token("tok_" + UUID.nameUUIDFromBytes(
                    (publishableKey + card.getNumber()).getBytes()).toString().replace("-", "")));
        }
    }
}
