/*
 * Exposes fixed build metadata for the parser component through static getters, each returning a
 * constant string, and getAllInfo joins them into one readable line.
 */
package com.sap.smp.client.version.xscriptparser;

/**
 * Auto-generated build information
 */
public final class ComponentVersion {
    public static final String getGroup() {
        return "com.sap.smp.sdk.android";
    }

    public static final String getArtifact() {
        return "XscriptParser";
    }

    public static final String getVersion() {
        return "3.16.23";
    }

    public static final String getBuildTime() {
        return "2020:07:29:16:48";
    }

    public static final String getGitCommit() {
        return "1005c18f98ca7ef4fac238b23fb970ae7d4fb924";
    }

    public static final String getGitBranch() {
        return "n/a";
    }

    /**
     * Builds one string of six labelled fields in the order group, artifact, version, build time,
     * commit, branch, each wrapped as [label: value] and separated by single spaces.
     */
    public static final String getAllInfo() {
        return "[group: " + getGroup() + "] " +
                "[artifact: " + getArtifact() + "] " +
                "[version: " + getVersion() + "] " +
                "[buildTime: " + getBuildTime() + "] " +
                "[gitCommit: " + getGitCommit() + "] " +
                "[gitBranch: " + getGitBranch() + "]";
    }
}
