package com.zalreria.message;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric gives the native methods of app classes no body: this shadow (registered in
 * robolectric.properties) hands ZalreRiaNative's signature and password methods to
 * ZalreRiaReplacement, the stand-in for libzalreria.
 */
@Implements(ZalreRiaNative.class)
public class ShadowZalreRiaNative {

    @Implementation
    protected String packageAppIdAndToken(String applicationId) {
        return ZalreRiaReplacement.packageAppIdAndToken(applicationId);
    }

    @Implementation
    protected String genPassword(String seed) {
        return ZalreRiaReplacement.genPassword(seed);
    }
}
