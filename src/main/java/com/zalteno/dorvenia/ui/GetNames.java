package com.zalteno.dorvenia.ui;

/**
 * First, middle and last name split out of a scanned licence's name fields
 * (CommonUtils.getFirstNameLastNameMiddleName). Unset parts stay empty.
 */
public class GetNames {
    private String firstName = "";
    private String middleName = "";
    private String lastName = "";

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
