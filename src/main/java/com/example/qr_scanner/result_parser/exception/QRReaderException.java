package com.example.qr_scanner.result_parser.exception;

/** Why the last action on a scan failed: a cause code and a message. */
public class QRReaderException extends Exception {
    /**
     * Both fields are public and unset until the code that throws this fills them in.
     */
    public int causeType;
    public String errorMessage;
}
