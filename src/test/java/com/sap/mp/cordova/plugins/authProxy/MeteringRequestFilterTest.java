/*
 * Checks that the metering filter adds its SDK version header into the event's own header map,
 * keeps the headers already there, runs the rest of the chain exactly once and returns that
 * chain's result unchanged.
 */
package com.sap.mp.cordova.plugins.authProxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MeteringRequestFilterTest {
    @Test
    public void addsTheMeteringHeaderAndPassesOnTheChainsResult() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        Object response = new Object();
        // A one-element array lets the chain lambda count its calls, since a captured local must
        // be effectively final.
        int[] chainCalls = {0};

        Object result = new MeteringRequestFilter().filter(() -> headers, () -> {
            chainCalls[0]++;
            return response;
        });

        Map<String, String> expected = new HashMap<>();
        expected.put("Accept", "application/json");
        expected.put("X-SMP-SDK-VERSION", "KAPSDKAND-4.5.1");
        assertEquals(expected, headers);
        assertEquals(1, chainCalls[0]);
        assertSame(response, result);
    }
}
