/*
 * Checked base for domain-layer failures, constructible without detail, with a message, or with a
 * cause.
 */
package com.bratevo.captureclipper.domain.exception;

public abstract class DomainException extends Exception {
    public DomainException() {
    }

    public DomainException(String msg) {
        super(msg);
    }

    public DomainException(Throwable cause) {
        super(cause);
    }
}
