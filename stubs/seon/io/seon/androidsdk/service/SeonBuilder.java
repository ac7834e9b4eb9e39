// Stand-in for the SEON fingerprint SDK (io.seon.androidsdk), which no registry serves: collects the context and session id a fingerprint is made for.
package io.seon.androidsdk.service;

import android.content.Context;

public class SeonBuilder {
    private Context context;
    private String sessionId;

    public SeonBuilder withContext(Context context) {
        this.context = context;
        return this;
    }

    public SeonBuilder withSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public Seon build() {
        return new Seon(context, sessionId);
    }
}
