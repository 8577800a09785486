package com.tortefen.mobile.sdk.rs;

public final class R {
    private R() {}
}
