package com.tortefen.mobile.sdk;

public final class R {
    private R() {}
}
