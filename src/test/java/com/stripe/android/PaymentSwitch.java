package com.stripe.android;

/**
 * The tests' switch of the payment stand-in: it declines every card until a test approves.
 */
public final class PaymentSwitch {
    private PaymentSwitch() {
    }

    public static void approve(boolean approving) {
        Stripe.approving = approving;
    }
}
