/*
 * Only holds the empty ActivityTargetListener interface; the class cannot be instantiated.
 */
package com.galvitor.talent.common.target;

/**
 * Names what a screen opened with openFragment may report back to.
 */
public final class ActivityTarget {

	private ActivityTarget() {
	}

	public interface ActivityTargetListener {
	}
}
