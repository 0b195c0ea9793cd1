// Stands in for the Linphone SDK, which no registry serves.
package org.linphone.core;

public enum Reason { None, Declined, Busy, Unknown, Unauthorized, IOError, NotFound, NotAcceptable }
