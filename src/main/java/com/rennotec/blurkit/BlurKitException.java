/*
 * Checked exception that carries only a detail message and passes it unchanged to Exception.
 */
package com.rennotec.blurkit;

public class BlurKitException extends Exception {


    public BlurKitException(final String detailMessage) {
        super(detailMessage);
    }
}
