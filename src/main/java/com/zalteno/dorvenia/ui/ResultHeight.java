package com.zalteno.dorvenia.ui;

/**
 * A height in whole feet and inches (CommonUtils.convertCmToFootInches); 0 ft 0 in until set.
 */
public class ResultHeight {
    private int foot;
    private int inches;

    public int getFoot() {
        return foot;
    }

    public void setFoot(int foot) {
        this.foot = foot;
    }

    public int getInches() {
        return inches;
    }

    public void setInches(int inches) {
        this.inches = inches;
    }
}
