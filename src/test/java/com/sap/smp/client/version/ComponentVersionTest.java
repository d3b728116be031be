/*
 * Checks that four components' ComponentVersion classes, each in its own package, report their
 * build identity as one bracketed line that differs only in the artifact name.
 */
package com.sap.smp.client.version;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ComponentVersionTest {
    /**
     * Builds the expected line: group, artifact, version, build time, commit and branch in that
     * order, each as [label: value] with one space between them.
     */
    private static String allInfo(String artifact) {
        return "[group: com.sap.smp.sdk.android] [artifact: " + artifact + "] [version: 3.16.23] "
                + "[buildTime: 2020:07:29:16:48] [gitCommit: 1005c18f98ca7ef4fac238b23fb970ae7d4fb924] "
                + "[gitBranch: n/a]";
    }

    @Test
    public void eachComponentGivesItsBuildIdentityInOneLine() {
        assertEquals(allInfo("AfariaProvider"), com.sap.smp.client.version.afariaprovider.ComponentVersion.getAllInfo());
        assertEquals(allInfo("CDSProvider"), com.sap.smp.client.version.cdsprovider.ComponentVersion.getAllInfo());
        assertEquals(allInfo("ClientHubSLL"), com.sap.smp.client.version.clienthubsll.ComponentVersion.getAllInfo());
        assertEquals(allInfo("XscriptParser"), com.sap.smp.client.version.xscriptparser.ComponentVersion.getAllInfo());
    }
}
