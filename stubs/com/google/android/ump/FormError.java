// Stand-in for Google's User Messaging Platform FormError.
package com.google.android.ump;

public class FormError {

    /**
     * Only INTERNAL_ERROR is defined in this stub; the real ErrorCode has more codes.
     */
    public @interface ErrorCode {
        int INTERNAL_ERROR = 1;
    }

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
