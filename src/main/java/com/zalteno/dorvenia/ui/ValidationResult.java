package com.zalteno.dorvenia.ui;

/**
 * Outcome of one of CommonUtils' field checks: whether the value is valid, the message to show
 * when it is not, and whether anything was entered at all.
 */
public class ValidationResult {
    private boolean valid;
    private String message;
    private boolean notEmpty;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isNotEmpty() {
        return notEmpty;
    }

    public void setNotEmpty(boolean notEmpty) {
        this.notEmpty = notEmpty;
    }
}
