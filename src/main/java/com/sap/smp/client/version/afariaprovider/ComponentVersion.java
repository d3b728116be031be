package com.sap.smp.client.version.afariaprovider;

/**
 * Class contains all information about the current component.
 *
 */
public final class ComponentVersion {
	
	/**
	 * buildTime : returns the time of the build
	 */
	public final static String getBuildTime() {
		
 		// Fixed when built, as colon-separated fields rather than an ISO timestamp.
 		return "2020:07:29:16:48";
		
	}

	/**
	 * gitCommit: returns the gitCommit
	 */
	public final static String getGitCommit() {
		
 		return "1005c18f98ca7ef4fac238b23fb970ae7d4fb924";
		
	}


	/**
	 * gitBranch: returns the gitBranch
	 */
	public final static String getGitBranch() {
		
 		// A literal placeholder, not a real branch name.
 		return "n/a";
		
	}

	/**
	 * getter the some componentName
	 * @return a component name
	 */
	public final static String getArtifact() {
		
		return "AfariaProvider";
	}

	/**
	 * getter the some component Group
	 * @return a component Group
	 */
	public final static String getGroup() {
		
		return "com.sap.smp.sdk.android";
	}

    /**
	 * getter the some component Version
	 * @return a component Version
	 */
	public final static String getVersion() {
		
		return "3.16.23";
	}

	/**
	 * getter the all components Information in the format
	 * [group: ] [artifact: ] [version: ] [buildTime: ] [gitCommit: ] [gitBranch: ]
	 * @return all component information.
	 */
	public final static String getAllInfo() {
		
		// Fields always come in this order, e.g. "[group: com.sap.smp.sdk.android] [artifact:
		// AfariaProvider] [version: 3.16.23] [buildTime: ...] [gitCommit: ...] [gitBranch: n/a]".
		return "[group: " + getGroup()
				+"] [artifact: " + getArtifact()
				+"] [version: " + getVersion()
				+"] [buildTime: " + getBuildTime()
				+"] [gitCommit: " + getGitCommit()
                +"] [gitBranch: " + getGitBranch() + "]";
	}
	
}
