/*
 * Require throws this unchecked exception when a check fails and suppression is off; it carries
 * the kind of check that failed alongside the message.
 */
package com.zenviza.assertion;

import com.zenviza.annotation.error.HelixException;

@HelixException
public class AssertionFailedException extends RuntimeException {

    private final Require.AssertionType assertionType;
    public AssertionFailedException(Require.AssertionType assertionType, String message) {
        super(message);
        this.assertionType = assertionType;
    }

    public Require.AssertionType getAssertionType() {
        return this.assertionType;
    }
}
