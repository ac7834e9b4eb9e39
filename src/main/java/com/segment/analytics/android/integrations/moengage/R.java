package com.segment.analytics.android.integrations.moengage;

public final class R {

    private R() {
    }
}
