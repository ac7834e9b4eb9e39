package com.sydetec.common;

public final class R {

    private R() {
    }
}
