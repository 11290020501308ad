/*
 * Concrete domain exception for an operation that did not succeed, with the same three constructor
 * forms, each delegating to its parent.
 */
package com.bratevo.captureclipper.domain.exception;

public class UnsuccessfulOperationException extends DomainException {
    public UnsuccessfulOperationException() {
    }

    public UnsuccessfulOperationException(String msg) {
        super(msg);
    }

    public UnsuccessfulOperationException(Throwable cause) {
        super(cause);
    }
}
