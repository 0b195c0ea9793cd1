// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

public enum StreamType { Audio, Video }
